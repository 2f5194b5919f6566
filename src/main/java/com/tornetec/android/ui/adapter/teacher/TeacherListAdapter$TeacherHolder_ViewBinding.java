/*
 * Holds the ButterKnife view lookups for TeacherListAdapter.TeacherHolder, the teacher card row.
 * The constructor resolves thirteen views from the row and assigns them to the holder's fields.
 * Two of them are requested as the app's CircleImageView and RoundBgTextView, and one as a
 * LinearLayout, so the layout must declare those exact view classes for those ids. unbind nulls
 * every field and then the target, letting the holder drop its view references. It can succeed
 * only once.
 */
package com.tornetec.android.ui.adapter.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornetec.android.R;
import com.tornetec.android.widget.CircleImageView;
import com.tornetec.android.widget.RoundBgTextView;

public class TeacherListAdapter$TeacherHolder_ViewBinding<T extends TeacherListAdapter.TeacherHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TeacherListAdapter$TeacherHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view that is not of the requested class, stops
    // binding with an error naming the field given as the third argument.
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    // The avatar id must be a CircleImageView in the layout; a plain ImageView there fails this
    // typed lookup.
    target.ivTeacherHeader = Utils.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", CircleImageView.class);
    // The teacher type view must be declared as RoundBgTextView, not just a TextView.
    target.tvTeacherType = Utils.findRequiredViewAsType(source, R.id.tv_teacher_type, "field 'tvTeacherType'", RoundBgTextView.class);
    target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    // The subscribe area is looked up as a LinearLayout because the adapter attaches the subscribe
    // click to this container, not to its text or icon.
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_subscribe, "field 'llSubscribe'", LinearLayout.class);
    target.tvTeacherDesc = Utils.findRequiredViewAsType(source, R.id.tv_teacher_desc, "field 'tvTeacherDesc'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvPaper = Utils.findRequiredViewAsType(source, R.id.tv_paper, "field 'tvPaper'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: after the first unbind it is null and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTeacherName = null;
    target.ivTeacherHeader = null;
    target.tvTeacherType = null;
    target.tvSubscribe = null;
    target.llSubscribe = null;
    target.tvTeacherDesc = null;
    target.tvCourse = null;
    target.tvFans = null;
    target.tvLike = null;
    target.tvSubject = null;
    target.tvPaper = null;
    target.tvMore = null;
    target.ivSubscribe = null;

    // Dropping target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
