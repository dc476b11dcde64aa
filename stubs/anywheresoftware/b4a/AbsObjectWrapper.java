// Replacement of the app compiler's runtime library (served by no registry), written from main's calls.
package anywheresoftware.b4a;

/** Holds the Android object that a wrapper stands for. */
public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
