/*
 * Holds typed references to the views of the custom keyboard layout, so callers do not repeat id
 * lookups. inflate adds the layout's views straight into a caller-supplied parent and then calls
 * bind on that same parent, which makes the parent the binding root. bind looks up each required
 * id in a fixed order inside one labelled block and keeps every hit in a local. Once all are
 * found, the private constructor stores them in final fields. The first id that is not found ends
 * the block and becomes a NullPointerException naming that resource.
 */
package ru.wb.quatalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wb.quatalio.R;

/**
 * Instances exist only through bind, since the constructor is private. Every field is final and
 * set once, so a binding reflects the view tree as it was when bind ran. It does not follow views
 * that are added or replaced later.
 */
public final class ViewCustomKeyboardBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind was given. After inflate, this is
   * the caller's parent rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field below is non-null by construction, because bind never reaches the
   * constructor unless each lookup returned a view.
   */
  @NonNull
  public final FrameLayout flRemove;

  @NonNull
  public final ImageView ibRemove;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final ImageView ivTemplateDown;

  @NonNull
  public final LinearLayout llAm;

  @NonNull
  public final LinearLayout llStandart;

  @NonNull
  public final TextView tv;

  /**
   * The numbered fields run in sorted name order (tv1, tv10, tv11, tv12, tv2 ... tv9), and the
   * constructor parameters and the argument list in bind use that same order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Twenty-six letter fields, tvA to tvZ, follow the twelve numbered ones. Each is required, so a
   * layout without any one of them cannot be bound by this class.
   */
  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvE;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvI;

  @NonNull
  public final TextView tvJ;

  @NonNull
  public final TextView tvK;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvO;

  @NonNull
  public final TextView tvP;

  @NonNull
  public final TextView tvQ;

  @NonNull
  public final TextView tvR;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvU;

  @NonNull
  public final TextView tvV;

  @NonNull
  public final TextView tvW;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final TextView tvZ;

  /**
   * Most parameters share the type TextView, so the compiler cannot catch two swapped arguments.
   * This parameter list, the assignments below and the argument list at the end of bind must stay
   * aligned by name; a swap compiles but stores a view in the wrong field.
   */
  private ViewCustomKeyboardBinding(@NonNull View rootView, @NonNull FrameLayout flRemove,
      @NonNull ImageView ibRemove, @NonNull ImageView ivTemplate,
      @NonNull ImageView ivTemplateDown, @NonNull LinearLayout llAm,
      @NonNull LinearLayout llStandart, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvA,
      @NonNull TextView tvB, @NonNull TextView tvC, @NonNull TextView tvD, @NonNull TextView tvE,
      @NonNull TextView tvF, @NonNull TextView tvG, @NonNull TextView tvH, @NonNull TextView tvI,
      @NonNull TextView tvJ, @NonNull TextView tvK, @NonNull TextView tvL, @NonNull TextView tvM,
      @NonNull TextView tvN, @NonNull TextView tvO, @NonNull TextView tvP, @NonNull TextView tvQ,
      @NonNull TextView tvR, @NonNull TextView tvS, @NonNull TextView tvT, @NonNull TextView tvU,
      @NonNull TextView tvV, @NonNull TextView tvW, @NonNull TextView tvX, @NonNull TextView tvY,
      @NonNull TextView tvZ) {
    this.rootView = rootView;
    this.flRemove = flRemove;
    this.ibRemove = ibRemove;
    this.ivTemplate = ivTemplate;
    this.ivTemplateDown = ivTemplateDown;
    this.llAm = llAm;
    this.llStandart = llStandart;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvD = tvD;
    this.tvE = tvE;
    this.tvF = tvF;
    this.tvG = tvG;
    this.tvH = tvH;
    this.tvI = tvI;
    this.tvJ = tvJ;
    this.tvK = tvK;
    this.tvL = tvL;
    this.tvM = tvM;
    this.tvN = tvN;
    this.tvO = tvO;
    this.tvP = tvP;
    this.tvQ = tvQ;
    this.tvR = tvR;
    this.tvS = tvS;
    this.tvT = tvT;
    this.tvU = tvU;
    this.tvV = tvV;
    this.tvW = tvW;
    this.tvX = tvX;
    this.tvY = tvY;
    this.tvZ = tvZ;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag. LayoutInflater.inflate with a non-null root attaches the new views to
   * that root, so parent is required and is always modified.
   */
  @NonNull
  public static ViewCustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check turns a null parent into an
    // immediate NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not used. The new views now live under parent, so binding parent is what
    // lets the lookups find them.
    inflater.inflate(R.layout.view_custom_keyboard, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCustomKeyboardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and assigned before each lookup, so that after a break
    // it still holds the id that failed.
    int id;
    // The labelled block stands in for deep nesting. A break skips the constructor call and lands
    // at the error code after the block, while the success path returns from inside the block.
    missingId: {
      id = R.id.flRemove;
      // findChildViewById yields null when no view with this id is found under rootView. The
      // declared local type fixes the view class expected for this id.
      FrameLayout flRemove = ViewBindings.findChildViewById(rootView, id);
      if (flRemove == null) {
        // Lookups run in field order, so when several views are missing only the first in this
        // order is reported. For example, if both ibRemove and tvZ are absent, the error names
        // ibRemove.
        break missingId;
      }

      id = R.id.ibRemove;
      ImageView ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.ivTemplate;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.ivTemplateDown;
      ImageView ivTemplateDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateDown == null) {
        break missingId;
      }

      id = R.id.llAm;
      LinearLayout llAm = ViewBindings.findChildViewById(rootView, id);
      if (llAm == null) {
        break missingId;
      }

      id = R.id.llStandart;
      LinearLayout llStandart = ViewBindings.findChildViewById(rootView, id);
      if (llStandart == null) {
        break missingId;
      }

      id = R.id.tvՈ;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvA;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tvB;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tvC;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tvD;
      TextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tvE;
      TextView tvE = ViewBindings.findChildViewById(rootView, id);
      if (tvE == null) {
        break missingId;
      }

      id = R.id.tvF;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tvG;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
        break missingId;
      }

      id = R.id.tvH;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tvI;
      TextView tvI = ViewBindings.findChildViewById(rootView, id);
      if (tvI == null) {
        break missingId;
      }

      id = R.id.tvJ;
      TextView tvJ = ViewBindings.findChildViewById(rootView, id);
      if (tvJ == null) {
        break missingId;
      }

      id = R.id.tvK;
      TextView tvK = ViewBindings.findChildViewById(rootView, id);
      if (tvK == null) {
        break missingId;
      }

      id = R.id.tvL;
      TextView tvL = ViewBindings.findChildViewById(rootView, id);
      if (tvL == null) {
        break missingId;
      }

      id = R.id.tvM;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvN;
      TextView tvN = ViewBindings.findChildViewById(rootView, id);
      if (tvN == null) {
        break missingId;
      }

      id = R.id.tvO;
      TextView tvO = ViewBindings.findChildViewById(rootView, id);
      if (tvO == null) {
        break missingId;
      }

      id = R.id.tvP;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tvQ;
      TextView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      id = R.id.tvR;
      TextView tvR = ViewBindings.findChildViewById(rootView, id);
      if (tvR == null) {
        break missingId;
      }

      id = R.id.tvS;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tvT;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tvU;
      TextView tvU = ViewBindings.findChildViewById(rootView, id);
      if (tvU == null) {
        break missingId;
      }

      id = R.id.tvV;
      TextView tvV = ViewBindings.findChildViewById(rootView, id);
      if (tvV == null) {
        break missingId;
      }

      id = R.id.tvW;
      TextView tvW = ViewBindings.findChildViewById(rootView, id);
      if (tvW == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.tvY;
      TextView tvY = ViewBindings.findChildViewById(rootView, id);
      if (tvY == null) {
        break missingId;
      }

      id = R.id.tvZ;
      TextView tvZ = ViewBindings.findChildViewById(rootView, id);
      if (tvZ == null) {
        break missingId;
      }

      // Reached only when all forty-five lookups succeeded, so every argument is non-null. The
      // list must follow the constructor's parameter order exactly.
      return new ViewCustomKeyboardBinding(rootView, flRemove, ibRemove, ivTemplate, ivTemplateDown,
          llAm, llStandart, tv, tv1, tv10, tv11, tv12, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvA,
          tvB, tvC, tvD, tvE, tvF, tvG, tvH, tvI, tvJ, tvK, tvL, tvM, tvN, tvO, tvP, tvQ, tvR, tvS,
          tvT, tvU, tvV, tvW, tvX, tvY, tvZ);
    }
    // Converts the failing numeric id into its full resource name (package, type and entry) so
    // that the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A layout that lacks a required id
    // fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
