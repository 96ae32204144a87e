/*
 * Connects each view field of a practice-test row holder to the matching view in that row, then
 * clears those fields again on unbind. The constructor stores the holder and assigns every field
 * through a lookup by resource id, and unbind nulls the same fields in the same order. The stored
 * holder reference also works as a once-only flag, so unbind may be called a single time per
 * binding object.
 */
package com.melvodor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melvodor.R;

public class PracticeTestAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private PracticeTestAdapter.Holder target;

  public PracticeTestAdapter$Holder_ViewBinding(PracticeTestAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; ButterKnife
    // throws if the view is absent or of another type, and the quoted text names the field in that
    // error.
    target.ivTestIcon = Utils.findRequiredViewAsType(source, R.id.ivTestIcon, "field 'ivTestIcon'", ImageView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tvTestName, "field 'tvTestName'", TextView.class);
    target.pointChart = Utils.findRequiredViewAsType(source, R.id.pointChart, "field 'pointChart'", LineChart.class);
    target.tvTestTagline = Utils.findRequiredViewAsType(source, R.id.tvTestTagline, "field 'tvTestTagline'", TextView.class);
    target.tvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tvTotalPoint, "field 'tvTotalPoint'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.totalPointLayout = Utils.findRequiredViewAsType(source, R.id.totalPointLayout, "field 'totalPointLayout'", LinearLayout.class);
    target.noTestAttemptLayout = Utils.findRequiredViewAsType(source, R.id.noTestAttemptLayout, "field 'noTestAttemptLayout'", LinearLayout.class);
    target.graphLaout = Utils.findRequiredViewAsType(source, R.id.graphLaout, "field 'graphLaout'", RelativeLayout.class);
    target.tvAttemptTest = Utils.findRequiredViewAsType(source, R.id.tvAttemptTest, "field 'tvAttemptTest'", TextView.class);
    target.tvNoTestTitle = Utils.findRequiredViewAsType(source, R.id.tvNoTestTitle, "field 'tvNoTestTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticeTestAdapter.Holder target = this.target;
    // The holder is read into a local first so its fields can still be cleared after the member is
    // nulled; a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer refers to any of the row's views.
    target.ivTestIcon = null;
    target.tvTestName = null;
    target.pointChart = null;
    target.tvTestTagline = null;
    target.tvTotalPoint = null;
    target.mainLayout = null;
    target.totalPointLayout = null;
    target.noTestAttemptLayout = null;
    target.graphLaout = null;
    target.tvAttemptTest = null;
    target.tvNoTestTitle = null;
  }
}
