// Replacement of the app compiler's runtime library (served by no registry), written from main's calls.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** The activity's layout. */
public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.layout);
	}

	/** Only the shell mode calls it, and that is off here. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	/**
	 * Adds the views of res/layout/name.xml, points each of the activity's view fields _id at its view,
	 * hooks the id_click and id_touch subs and runs the layout's designer script.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void LoadLayout(String layout, BA ba) throws Exception {
		Resources res = ba.context.getResources();
		int first = getObject().getChildCount();
		LayoutInflater.from(ba.context).inflate(res.getIdentifier(layout, "layout", ba.packageName), getObject(), true);
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
		for (int i = first; i < getObject().getChildCount(); i++) {
			View view = getObject().getChildAt(i);
			String id = res.getResourceEntryName(view.getId());
			ViewWrapper wrapper = (ViewWrapper) ba.activity.getClass().getField("_" + id).get(ba.activity);
			wrapper.setObject(view);
			wrapper.hook(ba, id);
			views.put(id, new LayoutBuilder.ViewWrapperAndAnchor(wrapper));
		}
		LayoutBuilder.runScript(ba.packageName, layout, views, getWidth(), getHeight());
	}
}
