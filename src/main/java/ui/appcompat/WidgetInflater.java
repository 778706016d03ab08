/*
 * Creates widgets during layout inflation. Fixed factory methods build specific widget classes,
 * and createViewFromTag builds any other View by reflection. Reflected constructors with the
 * (Context, AttributeSet) signature are cached in one static map shared by all instances, so each
 * name is resolved once and then reused.
 */
package ui.appcompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

import java.lang.reflect.Constructor;

import collections.map.q0_2;

import ru.wb.quatalio.R;

public class WidgetInflater {
   /**
    * Every view created by reflection must expose a public constructor with exactly this
    * signature.
    */
   public static final Class[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
   public static final int[] ONCLICK_ATTRS = new int[]{16843375};
   public static final int[] ACCESSIBILITY_HEADING_ATTRS = new int[]{16844144};
   public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS = new int[]{16844156};
   public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = new int[]{16844149};
   public static final String[] CLASS_PREFIX_LIST = new String[]{"android.widget.", "android.view.", "android.webkit."};
   public static final q0_2 CONSTRUCTOR_MAP = new q0_2(0);
   /**
    * Argument array shared by every reflective constructor call. Its two slots must hold a Context
    * and an AttributeSet before createViewFromTag runs, or newInstance fails.
    */
   public final Object[] constructorArgs = new Object[2];

   public n.n_2 createAutoCompleteTextView(Context context, AttributeSet attrs) {
      return new n.n_2(context, attrs);
   }

   public AppCompatButton createButton(Context context, AttributeSet attrs) {
      return new AppCompatButton(context, attrs, R.attr.buttonStyle);
   }

   public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
      return new AppCompatCheckBox(context, attrs, R.attr.checkboxStyle);
   }

   public n.b0_2 createImageView(Context context, AttributeSet attrs) {
      return new n.b0_2(context, attrs);
   }

   public n.z0_2 createTextView(Context context, AttributeSet attrs) {
      return new n.z0_2(context, attrs);
   }

   public final View createViewFromTag(Context context, String name, String prefix) {
      q0_2 constructorMap = CONSTRUCTOR_MAP;
      // The cache key is the bare name without the prefix. Once a name resolves under one prefix,
      // later calls with that name reuse that constructor whatever prefix they pass.
      Constructor constructor = (Constructor)constructorMap.get(name);

      try {
         if (constructor == null) {
            // The class is loaded through the context's class loader without being initialized.
            // asSubclass rejects classes that are not Views, and getConstructor requires a public
            // (Context, AttributeSet) constructor.
            constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader()).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
            constructorMap.put(name, constructor);
         }

         constructor.setAccessible(true);
         return (View)constructor.newInstance(this.constructorArgs);
      } catch (Exception e) {
         return null;
      }
   }
}
