// Replacement of the app compiler's HTTP library (served by no registry), written from pushservice's calls.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;

/** One HTTP request; httputils2service runs it and hands it back to its target's JobDone sub. */
public class httpjob {
	public String _jobname = "";
	public boolean _success = false;
	public Object _target = null;
	BA ba;
	String link;
	String text;

	public String _initialize(BA _ba, String _name, Object _targetmodule) {
		ba = _ba;
		_jobname = _name;
		_target = _targetmodule;
		return "";
	}

	/** Posts the text as a form. */
	public String _poststring(String _link, String _text) {
		link = _link;
		text = _text;
		httputils2service._submitjob(this);
		return "";
	}
}
