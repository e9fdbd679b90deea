package jp.co.meltenor.bluedog.ui.control;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ListBox control of the maker's UI framework: keeps the items in order.
 */
public class ListBox
{
	private List items = new ArrayList();

	public void addItem(ListBoxItem item)
	{
		items.add(item);
	}

	public List getItems()
	{
		return items;
	}
}
