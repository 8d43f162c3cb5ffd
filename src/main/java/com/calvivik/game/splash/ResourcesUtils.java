/*
 * Static helpers for resources and metadata. Some look up resource ids by type and name through
 * Resources.getIdentifier. Others read fields of R$styleable or other inner classes of the app
 * package's R class by reflection. The last reads one application meta-data value as a string.
 * Failed lookups give 0 or null, and some also print a stack trace.
 */
package com.calvivik.game.splash;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.reflect.Field;

public class ResourcesUtils {
	public static int getLayoutId(Context context, String layout_name) {
		return getResId(context, "layout", layout_name);
	}

	private static int getResId(Context context, String type, String res_name){
		// getIdentifier returns 0 when no resource of that type and name exists.
		return context.getResources().getIdentifier(res_name, type, context.getPackageName());
	}

	public static int getId(Context context, String id_name) {
		return getResId(context, "id", id_name);
	}

	public static int getStyle(Context context, String style_name) {
		return getResId(context, "style", style_name);
	}

	public static int getDrawable(Context context, String drawable_name) {
		return getResId(context, "drawable", drawable_name);
	}

	public static int getString(Context context, String string_name) {
		return getResId(context, "string", string_name);
	}

	public static int getAnim(Context context, String anim_name) {
		return getResId(context, "anim", anim_name);
	}

	public static int getDimen(Context context, String dimen_name) {
		return getResId(context, "dimen", dimen_name);
	}

	public static int getColorId(Context context, String color_name) {
		return getResId(context, "color", color_name);
	}

	/**
	 * The name is looked up among array resources.
	 */
	public static int getAttrsId(Context context, String attrs_name) {
		return getResId(context, "array", attrs_name);
	}

	public static final int[] getResourceDeclareStyleableIntArray(Context context, String name) {
		int result[] = null;
		try {
			// The R class must live in a package equal to the application package name; any
			// Throwable along the way leaves the result null.
			Class rStyleable = Class.forName(context.getPackageName() + ".R$styleable");
			Field[] fields = rStyleable.getFields();
			for (Field field : fields) {
				if (field.getName().equals(name)) {
					// get(null) works here because the R fields are static.
					result = (int[]) field.get(null);
					break;
				}
			}
		} catch (Throwable ignore) {
		}

		return result;
	}

	private static Object getResourceId(Context context, String name, String field) {
		String rClassName = context.getPackageName() + ".R";
		try {
			Class<?> cls = Class.forName(rClassName);
			// getClasses gives the public member classes of R, matched by simple name such as
			// "styleable", and then a field with the given name is looked up inside the match.
			for (Class<?> childClass : cls.getClasses()) {
				String simple = childClass.getSimpleName();
				// Every inner class visited is printed to standard output.
				System.out.println("simple====>" + simple);
				if (simple.equals(field)) {
					for (Field childField : childClass.getFields()) {
						String fName = childField.getName();
						if (fName.equals(name)) {
							System.out.println(fName);

							return childField.get(null);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static int getStyleable(Context context, String name) {
		// For a name that isn't found, getResourceId returns null, and unboxing that null here
		// throws NullPointerException.
		return (Integer) getResourceId(context, name, "styleable");
	}

	public static int[] getStyleableArray(Context context, String name) {
		// This suits int[] fields; used on a plain int styleable index, the cast throws
		// ClassCastException.
		return (int[]) getResourceId(context, name, "styleable");
	}

	public static String readApplicationMetaData(Context context, String metaName) {
		String metaValue = null;
		try {
			Bundle metaData = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).applicationInfo.metaData;
			if (metaData != null) {
				Object object = metaData.get(metaName);
				// Integer and Boolean values become text through concatenation, so 5 gives "5" and
				// true gives "true"; any other type, such as a Float, yields null.
				if (object instanceof String) {
					metaValue = (String) object;
				} else if (object instanceof Integer) {
					metaValue = "" + object;
				} else if (object instanceof Boolean) {
					metaValue = "" + object;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return metaValue;
	}

}
