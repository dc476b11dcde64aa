// Replacement of the app compiler's runtime library (served by no registry), written from main's calls.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

/** Reads fields of, and runs methods on, Target through java.lang.reflect. */
public class Reflection {
	public Object Target;

	public Object GetActivityBA(BA ba) {
		return ba.sharedProcessBA.activityBA.get();
	}

	public Object GetField(String field) throws Exception {
		return Target.getClass().getField(field).get(Target);
	}

	/** Runs the method whose parameter types are named in types. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = Class.forName(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
