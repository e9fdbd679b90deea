/*
 * Checks that setListBox turns "value,text,flag" strings from a list or an array into ListBox
 * items, added in order across calls.
 */
package jp.co.meltenor.ui.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import jp.co.meltenor.bluedog.ui.control.ListBox;
import jp.co.meltenor.bluedog.ui.control.ListBoxItem;

import org.junit.jupiter.api.Test;

class ListBoxHelperTest
{
	@Test
	void listAndArrayBecomeItemsInOrder()
	{
		ListBox box = new ListBox();
		// Spaces around a field are trimmed, so " One " becomes "One"; flag 1 selects and 0 does
		// not, and the array entry's flag 9 selects too.
		ListBoxHelper.setListBox(box, Arrays.asList("1, One ,1", "2,Two,0"));
		ListBoxHelper.setListBox(box, new String[] { "3,Three,9" });
		ListBoxItem first = (ListBoxItem) box.getItems().get(0);
		assertEquals("1", first.getValue());
		assertEquals("One", first.getText());
		assertTrue(first.isSelected());
		assertFalse(((ListBoxItem) box.getItems().get(1)).isSelected());
		assertEquals("Three", ((ListBoxItem) box.getItems().get(2)).getText());
		assertTrue(((ListBoxItem) box.getItems().get(2)).isSelected());
	}
}
