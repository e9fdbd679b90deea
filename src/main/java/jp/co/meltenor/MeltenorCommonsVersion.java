/*
 * Shows a small Swing window titled "Version Information", with PRODUCTNAME as a label along the
 * top and the text of a classpath version resource in a read-only text area below it. main calls
 * loadVersionInfo once, before the frame is shown, and closing the window exits the JVM.
 */
package jp.co.meltenor;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;

public class MeltenorCommonsVersion
{
	public static final String PRODUCTNAME = "meltenor-commons.jar";
	public static final String VER_INFO_FILE = "/jp/co/meltenor/MeltenorCommonsVersion.txt";

	public static void main(String [] arg)
	{
		JFrame frm = new JFrame("Version Information");
		frm.setLocationRelativeTo(null);
		frm.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frm.setSize(250, 100);
		JLabel label = new JLabel(PRODUCTNAME);
		JTextArea ta = new JTextArea();
		ta.setText(loadVersionInfo());
		ta.setEditable(false);
		frm.getContentPane().add(label, "North");
		frm.getContentPane().add(ta, "Center");
		frm.setVisible(true);
	}

	public static String loadVersionInfo()
	{
		BufferedReader reader = null;
		String line = "";
		try
		{
			// The leading slash makes the lookup start at the classpath root. A null URL means the
			// resource is absent, and this is reported as a returned message instead of an
			// exception.
			URL url = MeltenorCommonsVersion.class.getResource(VER_INFO_FILE);
			if (url == null)
			{
				return VER_INFO_FILE + " is not found.";
			}
			reader = new BufferedReader(new InputStreamReader(url.openStream()), 10);
			StringBuffer buff = new StringBuffer();
			// readLine strips line terminators, so each line is re-ended with \n. An empty
			// resource yields an empty string.
			while ((line = reader.readLine()) != null)
			{
				buff.append(line).append("\n");
			}
			return buff.toString();
		}
		catch (FileNotFoundException e)
		{
			return VER_INFO_FILE + " is not found.";
		}
		catch (IOException e)
		{
			// Other I/O failures also become a message, so the text area always receives some
			// text.
			return "Can not get Vesion info.";
		}
	}
}
