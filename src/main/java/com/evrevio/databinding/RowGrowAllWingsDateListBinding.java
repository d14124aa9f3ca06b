/*
 * Holds typed references to the views of the row_grow_all_wings_date_list layout, whose root is a
 * RelativeLayout holding a CardView, ImageViews, TextViews, LinearLayouts and four plain View
 * children. inflate creates the layout and passes its root to bind; bind can also be called on a
 * root inflated elsewhere. bind looks up each child in a fixed order and throws at the first one
 * that is absent, so a constructed instance never holds a null field. The class only finds and
 * holds these views and sets no content on them.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

public final class RowGrowAllWingsDateListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes this same object as rootLayout, so getRoot() and
   * rootLayout always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView closeNewImg;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * One of four line fields (bottom, left, right, top) declared as plain View, so any view class
   * under these ids passes bind, and callers must cast to use anything beyond View methods.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final LinearLayout wingImgLin;

  /**
   * wings1Img and wingsImg are bound to different ids, wings1_img and wings_img, so they are
   * always different ImageViews.
   */
  @NonNull
  public final ImageView wings1Img;

  @NonNull
  public final ImageView wingsImg;

  @NonNull
  public final TextView wingsNameTv;

  @NonNull
  public final TextView wingsPointTv;

  @NonNull
  public final LinearLayout yellowWingLin;

  /**
   * Private, so instances come only from bind; the four View parameters and the two ImageView
   * parameters share types, so a reordering in bind's call would compile but bind the wrong views.
   */
  private RowGrowAllWingsDateListBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView closeNewImg, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout rootLayout, @NonNull View viewBottomLine,
      @NonNull View viewLeftLine, @NonNull View viewRightLine, @NonNull View viewTopLine,
      @NonNull LinearLayout wingImgLin, @NonNull ImageView wings1Img, @NonNull ImageView wingsImg,
      @NonNull TextView wingsNameTv, @NonNull TextView wingsPointTv,
      @NonNull LinearLayout yellowWingLin) {
    this.rootView = rootView;
    this.card = card;
    this.closeNewImg = closeNewImg;
    this.mainLayout = mainLayout;
    this.rootLayout = rootLayout;
    this.viewBottomLine = viewBottomLine;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
    this.viewTopLine = viewTopLine;
    this.wingImgLin = wingImgLin;
    this.wings1Img = wings1Img;
    this.wingsImg = wingsImg;
    this.wingsNameTv = wingsNameTv;
    this.wingsPointTv = wingsPointTv;
    this.yellowWingLin = yellowWingLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGrowAllWingsDateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so it gets no container-specific
    // LayoutParams until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGrowAllWingsDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type without adding the view; parent must be non-null whenever attachToParent is true, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.row_grow_all_wings_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGrowAllWingsDateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call, and id keeps the
    // failing resource; checks run in source order, so if wings_img and wings_name_tv were both
    // absent, wings_img would be reported.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close_new_img;
      ImageView closeNewImg = rootView.findViewById(id);
      if (closeNewImg == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      // Not a lookup: the root becomes rootLayout at this point in the sequence, and this cast
      // throws ClassCastException if the view given to bind is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.view_bottom_line;
      // Because the declared type is View, this lookup can fail only by absence; a wrong view
      // class under this id still passes.
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      View viewRightLine = rootView.findViewById(id);
      if (viewRightLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      id = R.id.wing_img_lin;
      LinearLayout wingImgLin = rootView.findViewById(id);
      if (wingImgLin == null) {
        break missingId;
      }

      id = R.id.wings1_img;
      ImageView wings1Img = rootView.findViewById(id);
      if (wings1Img == null) {
        break missingId;
      }

      id = R.id.wings_img;
      ImageView wingsImg = rootView.findViewById(id);
      if (wingsImg == null) {
        break missingId;
      }

      id = R.id.wings_name_tv;
      TextView wingsNameTv = rootView.findViewById(id);
      if (wingsNameTv == null) {
        break missingId;
      }

      id = R.id.wings_point_tv;
      TextView wingsPointTv = rootView.findViewById(id);
      if (wingsPointTv == null) {
        break missingId;
      }

      id = R.id.yellow_wing_lin;
      LinearLayout yellowWingLin = rootView.findViewById(id);
      if (yellowWingLin == null) {
        break missingId;
      }

      // rootView is cast again and becomes the same object as rootLayout; the arguments follow the
      // constructor's parameter order one for one.
      return new RowGrowAllWingsDateListBinding((RelativeLayout) rootView, card, closeNewImg,
          mainLayout, rootLayout, viewBottomLine, viewLeftLine, viewRightLine, viewTopLine,
          wingImgLin, wings1Img, wingsImg, wingsNameTv, wingsPointTv, yellowWingLin);
    }
    // getResourceName maps the missing id to a name like "com.evrevio:id/wings_img" so the
    // failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; the exception is unchecked, so it
    // reaches callers of bind or inflate without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
