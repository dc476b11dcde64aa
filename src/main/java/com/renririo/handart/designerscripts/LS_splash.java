/*
 * Sets the shared layout scale rate to 0.3 and then scales every view in the passed map with it.
 */
package com.renririo.handart.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_splash {

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views,int Width, int Height,float Scale) {
// The rate is set ahead of scaleAll, which scales the views using it.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);



}
}
