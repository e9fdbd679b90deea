/**
 * Template Package Class.
 * <BR>
 * <FONT color="red">[Package Specification]</FONT>
 * <P><UL><LI>1000 - XXXXXXX(The range of available packages)</LI>
 * <LI>2000 - XXXXXXX(The range of available packages)</LI>
 * <P><FONT color="red">[Note]</FONT></P>
 * <OL type="1">
 * <LI>0000-XXXXXXX (may correct or be added)</LI>
 * If the following correction or addition,
 * because there is a possibility that it may be operated to the next version
 * </OL>
 * <br>
 * <FONT color="red">[Change History]</FONT>
 * Version : $Revision: 1.2 $,$Date: 2004/07/15 03:44:43 $
 */
public class Template
{
	/**
	 * Shared empty-string constant for callers that want a named value instead of a literal.
	 */
	public static final String EMPTY = "";

	public Template()
	{
	}

	/**
	 * return of cvs stamp
	 * @return cvs stamp
	 */
	public static String getVersion()
	{
		// Returns a fixed revision stamp; nothing is computed at run time.
		return "$Revision: 1.2 $,$Date: 2004/07/15 03:44:43 $";
	}

	/**
	 * The argument is ignored; any int is accepted.
	 */
	public void apply(int i)
	{
	}
}
