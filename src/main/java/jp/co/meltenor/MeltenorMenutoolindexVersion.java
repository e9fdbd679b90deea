/*
 * Displays a version window for the menutoolindex jar. main puts the product name above a
 * read-only text area and fills that area from loadVersionInfo, which reads VER_INFO_FILE from the
 * classpath line by line. A missing resource or an I/O error returns a message string instead of
 * throwing.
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

/**
 * Same layout as MeltenorCommonsVersion, reading its own VER_INFO_FILE; closing the window ends the
 * JVM.
 */
public class MeltenorMenutoolindexVersion
{
	public static final String PRODUCTNAME = "meltenor-menutoolindex-1.0.jar";
	public static final String VER_INFO_FILE = "/jp/co/meltenor/MeltenorMenutoolindexVersion.txt";

	public static void main(String [] arg)
	{
		JFrame frm = new JFrame("Version Information");
		frm.setLocationRelativeTo(null);
		frm.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The frame has a fixed size of 250 by 100 pixels. The text area is not inside a scroll
		// pane, so longer version text is cut off at the window's edge.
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
			// The lookup goes through this class's loader, so the .txt file must be packaged under
			// jp/co/meltenor in the classpath that loads this class.
			URL url = MeltenorMenutoolindexVersion.class.getResource(VER_INFO_FILE);
			if (url == null)
			{
				return VER_INFO_FILE + " is not found.";
			}
			// Bytes are decoded with the platform default charset, and the reader uses a
			// 10-character buffer.
			reader = new BufferedReader(new InputStreamReader(url.openStream()), 10);
			StringBuffer buff = new StringBuffer();
			while ((line = reader.readLine()) != null)
			{
				buff.append(line).append("\n");
			}
			return buff.toString();
		}
		catch (FileNotFoundException e)
		{
			// This clause comes before the IOException clause, so a FileNotFoundException from
			// openStream gives the same text as the null-URL case.
			return VER_INFO_FILE + " is not found.";
		}
		catch (IOException e)
		{
			return "Can not get Vesion info.";
		}
	}
}
