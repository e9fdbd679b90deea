package jp.co.meltenor.bluedog.ui.control;

/**
 * Stand-in for the ListBoxItem of the maker's UI framework: keeps its value, text and selection.
 */
public class ListBoxItem
{
	private String value;
	private String text;
	private boolean selected;

	public void setValue(String arg)
	{
		value = arg;
	}

	public String getValue()
	{
		return value;
	}

	public void setText(String arg)
	{
		text = arg;
	}

	public String getText()
	{
		return text;
	}

	public void setSelected(boolean arg)
	{
		selected = arg;
	}

	public boolean isSelected()
	{
		return selected;
	}
}
