package com.renririo.handart;

public class pushservice {
public static String _serverurl = "";

public static String  _process_globals() throws Exception{
// the registration server; on this machine its stand-in (stubs/registration) listens here
_serverurl = "http://127.0.0.1:8787/register";
return "";
}
public static Class<?> getObject() {
		return pushservice.class;
	}
public static String  _registerdevice(boolean _unregister) throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _job = null;
_job = new anywheresoftware.b4a.samples.httputils2.httpjob();
_job._initialize(main.processBA,"Register",pushservice.getObject());
_job._poststring(_serverurl,"id="+main._deviceid);
return "";
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
// only a registration that the server took is stored; otherwise the next start registers again
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(main.processBA,main.getObject(),"SuccessRegister");
 };
return "";
}
}
