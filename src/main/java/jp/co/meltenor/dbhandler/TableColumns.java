package jp.co.meltenor.dbhandler;

/**
 * Table column interface. Keeps the column that was defined in the database here.
 * If a column name is changed, correct this interface.
 */
    public interface TableColumns
    {
        /** AuthenticationLog.OutputDate */
        public static final String AUTHENTICATIONLOG_OUTPUTDATE = "OUTPUTDATE";

        /** AuthenticationLog.UserID */
        public static final String AUTHENTICATIONLOG_USERID = "USERID";

        /** AuthenticationLog.IPAddress */
        public static final String AUTHENTICATIONLOG_IPADDRESS = "IPADDRESS";

        /** AuthenticationLog.Operation */
        public static final String AUTHENTICATIONLOG_OPERATION = "OPERATION";

        /** AuthenticationLog.Note */
        public static final String AUTHENTICATIONLOG_NOTE = "NOTE";

        /** AuthenticationSystem.Authentication */
        public static final String AUTHENTICATIONSYSTEM_AUTHENTICATION = "AUTHENTICATION";

        /** AuthenticationSystem.LoginMax */
        public static final String AUTHENTICATIONSYSTEM_LOGINMAX = "LOGINMAX";

        /** AuthenticationSystem.SameLoginUser */
        public static final String AUTHENTICATIONSYSTEM_SAMELOGINUSER = "SAMELOGINUSER";

        /** AuthenticationSystem.RestrictionsPlace */
        public static final String AUTHENTICATIONSYSTEM_RESTRICTIONSPLACE = "RESTRICTIONSPLACE";

        /** AuthenticationSystem.MainMenuType */
        public static final String AUTHENTICATIONSYSTEM_MAINMENUTYPE = "MAINMENUTYPE";

        /** AuthenticationSystem.LogOutputable */
        public static final String AUTHENTICATIONSYSTEM_LOGOUTPUTABLE = "LOGOUTPUTABLE";

        /** AuthenticationSystem.MailSendable */
        public static final String AUTHENTICATIONSYSTEM_MAILSENDABLE = "MAILSENDABLE";

        /** AuthenticationSystem.MailAddress */
        public static final String AUTHENTICATIONSYSTEM_MAILADDRESS = "MAILADDRESS";

        /** AuthenticationSystem.FailedLoginAttempts */
        public static final String AUTHENTICATIONSYSTEM_FAILEDLOGINATTEMPTS = "FAILEDLOGINATTEMPTS";

        /** AuthenticationSystem.FailedTime */
        public static final String AUTHENTICATIONSYSTEM_FAILEDTIME = "FAILEDTIME";

        /** AuthenticationSystem.EffectiveIPRange_MIN */
        public static final String AUTHENTICATIONSYSTEM_EFFECTIPRANGE_MIN = "EFFECTIPRANGE_MIN";

        /** AuthenticationSystem.EffectiveIPRange_MAX */
        public static final String AUTHENTICATIONSYSTEM_EFFECTIPRANGE_MAX = "EFFECTIPRANGE_MAX";

        /** AuthenticationSystem.UpdateDate */
        public static final String AUTHENTICATIONSYSTEM_UPDATEDATE = "UPDATEDATE";

        /** Function.MainFunctionID */
        public static final String FUNCTION_MAINFUNCTIONID = "MAINFUNCTIONID";

        /** Function.FunctionDispNumber */
        public static final String FUNCTION_FUNCTIONDISPNUMBER = "FUNCTIONDISPNUMBER";

        /** Function.FunctionResourceKey */
        public static final String FUNCTION_FUNCTIONRESOURCEKEY = "FUNCTIONRESOURCEKEY";

        /** Function.MenuID */
        public static final String FUNCTION_MENUID = "MENUID";

        /** Function.UpdateDate */
        public static final String FUNCTION_UPDATEDATE = "UPDATEDATE";

        /** FunctionMap.FunctionID */
        public static final String FUNCTIONMAP_FUNCTIONID = "FUNCTIONID";

        /** FunctionMap.MainFunctionID */
        public static final String FUNCTIONMAP_MAINFUNCTIONID = "MAINFUNCTIONID";

        /** FunctionMap.ButtonDispNumber */
        public static final String FUNCTIONMAP_BUTTONDISPNUMBER = "BUTTONDISPNUMBER";

        /** FunctionMap.ButtonResourceKey */
        public static final String FUNCTIONMAP_BUTTONRESOURCEKEY = "BUTTONRESOURCEKEY";

        /** FunctionMap.PageNameResourceKey */
        public static final String FUNCTIONMAP_PAGENAMERESOURCEKEY = "PAGENAMERESOURCEKEY";

        /** FunctionMap.DoAuthentication */
        public static final String FUNCTIONMAP_DOAUTHENTICATION = "DOAUTHENTICATION";

        /** FunctionMap.URI */
        public static final String FUNCTIONMAP_URI = "URI";

        /** FunctionMap.FrameName */
        public static final String FUNCTIONMAP_FRAMENAME = "FRAMENAME";

        /** FunctionMap.UpdateDate */
        public static final String FUNCTIONMAP_UPDATEDATE = "UPDATEDATE";

        /** LoginUser.UserID */
        public static final String LOGINUSER_USERID = "USERID";

        /** LoginUser.Password */
        public static final String LOGINUSER_PASSWORD = "PASSWORD";

        /** LoginUser.PwdExpires */
        public static final String LOGINUSER_PWDEXPIRES = "PWDEXPIRES";

        /** LoginUser.PwdChangeInterval */
        public static final String LOGINUSER_PWDCHANGEINTERVAL = "PWDCHANGEINTERVAL";

        /** LoginUser.RoleID */
        public static final String LOGINUSER_ROLEID = "ROLEID";

        /** LoginUser.LastAccessDate */
        public static final String LOGINUSER_LASTACCESSDATE = "LASTACCESSDATE";

        /** LoginUser.SameUserLoginMax */
        public static final String LOGINUSER_SAMEUSERLOGINMAX = "SAMEUSERLOGINMAX";

        /** LoginUser.FailedLoginAttempts */
        public static final String LOGINUSER_FAILEDLOGINATTEMPTS = "FAILEDLOGINATTEMPTS";

        /** LoginUser.FailedCount */
        public static final String LOGINUSER_FAILEDCOUNT = "FAILEDCOUNT";

        /** LoginUser.FailedStartDate */
        public static final String LOGINUSER_FAILEDSTARTDATE = "FAILEDSTARTDATE";

        /** LoginUser.UpdateDate */
        public static final String LOGINUSER_UPDATEDATE = "UPDATEDATE";

        /** MainMenu.MenuID */
        public static final String MAINMENU_MENUID = "MENUID";

        /** MainMenu.MenuDispNumber */
        public static final String MAINMENU_MENUDISPNUMBER = "MENUDISPNUMBER";

        /** MainMenu.MenuResourceKey */
        public static final String MAINMENU_MENURESOURCEKEY = "MENURESOURCEKEY";

        /** MainMenu.ShowType */
        public static final String MAINMENU_SHOWTYPE = "SHOWTYPE";

        /** MainMenu.UpdateDate */
        public static final String MAINMENU_UPDATEDATE = "UPDATEDATE";

        /** OperationLog.OutputDate */
        public static final String OPERATIONLOG_OUTPUTDATE = "OUTPUTDATE";

        /** OperationLog.UserID */
        public static final String OPERATIONLOG_USERID = "USERID";

        /** OperationLog.IPAddress */
        public static final String OPERATIONLOG_IPADDRESS = "IPADDRESS";

        /** OperationLog.FunctionID */
        public static final String OPERATIONLOG_FUNCTIONID = "FUNCTIONID";

        /** OperationLog.RuleID */
        public static final String OPERATIONLOG_RULEID = "RULEID";

        /** OperationLog.Detail */
        public static final String OPERATIONLOG_DETAIL = "DETAIL";

        /** Role.RoleID */
        public static final String ROLE_ROLEID = "ROLEID";

        /** Role.RoleName */
        public static final String ROLE_ROLENAME = "ROLENAME";

        /** Role.FailedLoginAttempts */
        public static final String ROLE_FAILEDLOGINATTEMPTS = "FAILEDLOGINATTEMPTS";

        /** Role.UpdateDate */
        public static final String ROLE_UPDATEDATE = "UPDATEDATE";

        /** RoleMap.RoleID */
        public static final String ROLEMAP_ROLEID = "ROLEID";

        /** RoleMap.FunctionID */
        public static final String ROLEMAP_FUNCTIONID = "FUNCTIONID";

        /** RoleMap.UpdateDate */
        public static final String ROLEMAP_UPDATEDATE = "UPDATEDATE";

        /** Terminal.TerminalNumber */
        public static final String TERMINAL_TERMINALNUMBER = "TERMINALNUMBER";

        /** Terminal.TerminalName */
        public static final String TERMINAL_TERMINALNAME = "TERMINALNAME";

        /** Terminal.IPAddress */
        public static final String TERMINAL_IPADDRESS = "IPADDRESS";

        /** Terminal.RoleID */
        public static final String TERMINAL_ROLEID = "ROLEID";

        /** Terminal.PrinterName */
        public static final String TERMINAL_PRINTERNAME = "PRINTERNAME";

        /** Terminal.UpdateDate */
        public static final String TERMINAL_UPDATEDATE = "UPDATEDATE";

        /** UserAttribute.UserID */
        public static final String USERATTRIBUTE_USERID = "USERID";

        /** UserAttribute.UserName */
        public static final String USERATTRIBUTE_USERNAME = "USERNAME";

        /** UserAttribute.Belonging */
        public static final String USERATTRIBUTE_BELONGING = "BELONGING";

        /** UserAttribute.BirthDate */
        public static final String USERATTRIBUTE_BIRTHDATE = "BIRTHDATE";

        /** UserAttribute.Sex */
        public static final String USERATTRIBUTE_SEX = "SEX";

        /** UserAttribute.Note */
        public static final String USERATTRIBUTE_NOTE = "NOTE";

        /** UserAttribute.UpdateDate */
        public static final String USERATTRIBUTE_UPDATEDATE = "UPDATEDATE";
    }
