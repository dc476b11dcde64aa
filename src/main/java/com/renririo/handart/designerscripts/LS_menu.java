/*
 * Sets the shared layout scale rate to 0.3 and then scales every view in the passed map with it.
 */
package com.renririo.handart.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_menu {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,int Width, int Height,float Scale) {
// The rate must be set before scaleAll so the views are scaled with it.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);



}
}
