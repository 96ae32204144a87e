/*
 * Connects a PerformanceDashboardFragment to its inflated layout. The constructor looks up every
 * required view under source and writes each into a field of the fragment. It also attaches
 * debounced click listeners to six views, and all six forward to the fragment's single onClick.
 * Those six views are kept in this object's own fields so that unbind can later detach their
 * listeners. unbind clears the fragment's view fields and the listeners, and it may succeed only
 * once per binding.
 */
package com.melvodor.ui.performance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melvodor.R;

public class PerformanceDashboardFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which marks the binding as cleared so
   * that a second unbind fails.
   */
  private PerformanceDashboardFragment target;

  /**
   * Each of these six fields keeps one clickable view found in the constructor, only so that
   * unbind can remove its listener. Which view each field holds is fixed by the assignments in the
   * constructor, not by the order of declaration.
   */
  private View view2131361796;

  private View view2131361797;

  private View view2131361798;

  private View view2131361799;

  private View view2131361801;

  private View view2131361819;

  /**
   * Every lookup searches the source subtree. If a required id is absent, or its view is not of
   * the requested class, the library's find methods throw, and fields already written to the
   * fragment stay set. The fragment's fields are assigned directly from this class, so they cannot
   * be private.
   */
  public PerformanceDashboardFragment_ViewBinding(final PerformanceDashboardFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description only labels the field in the exception thrown when the view is
    // missing. It does not affect the lookup.
    target.tvPerformaneTitle = Utils.findRequiredViewAsType(source, R.id.tvPerformaneTitle, "field 'tvPerformaneTitle'", TextView.class);
    target.tvListenTitle = Utils.findRequiredViewAsType(source, R.id.tvListenTitle, "field 'tvListenTitle'", TextView.class);
    target.tvAudioSpeedTitle = Utils.findRequiredViewAsType(source, R.id.tvAudioSpeedTitle, "field 'tvAudioSpeedTitle'", TextView.class);
    target.tvAudioSincerityTitle = Utils.findRequiredViewAsType(source, R.id.tvAudioSincerityTitle, "field 'tvAudioSincerityTitle'", TextView.class);
    target.tvAudioPerformanceTitle = Utils.findRequiredViewAsType(source, R.id.tvAudioPerformanceTitle, "field 'tvAudioPerformanceTitle'", TextView.class);
    target.tvVocabTitle = Utils.findRequiredViewAsType(source, R.id.tvVocabTitle, "field 'tvVocabTitle'", TextView.class);
    target.tvVocabSpeedTitle = Utils.findRequiredViewAsType(source, R.id.tvVocabSpeedTitle, "field 'tvVocabSpeedTitle'", TextView.class);
    target.tvVocabSincerityTitle = Utils.findRequiredViewAsType(source, R.id.tvVocabSincerityTitle, "field 'tvVocabSincerityTitle'", TextView.class);
    target.tvVocabPerformanceTitle = Utils.findRequiredViewAsType(source, R.id.tvVocabPerformanceTitle, "field 'tvVocabPerformanceTitle'", TextView.class);
    target.tvReadingTitle = Utils.findRequiredViewAsType(source, R.id.tvReadingTitle, "field 'tvReadingTitle'", TextView.class);
    target.tvReadingSpeedTitle = Utils.findRequiredViewAsType(source, R.id.tvReadingSpeedTitle, "field 'tvReadingSpeedTitle'", TextView.class);
    target.tvReadingSincerityTitle = Utils.findRequiredViewAsType(source, R.id.tvReadingSincerityTitle, "field 'tvReadingSincerityTitle'", TextView.class);
    target.tvReadingPerformanceTitle = Utils.findRequiredViewAsType(source, R.id.tvReadingPerformanceTitle, "field 'tvReadingPerformanceTitle'", TextView.class);
    target.tvGrammerTitle = Utils.findRequiredViewAsType(source, R.id.tvGrammerTitle, "field 'tvGrammerTitle'", TextView.class);
    target.tvGrammerSpeedTitle = Utils.findRequiredViewAsType(source, R.id.tvGrammerSpeedTitle, "field 'tvGrammerSpeedTitle'", TextView.class);
    target.tvGrammerSincerityTitle = Utils.findRequiredViewAsType(source, R.id.tvGrammerSincerityTitle, "field 'tvGrammerSincerityTitle'", TextView.class);
    target.tvGrammerPerformanceTitle = Utils.findRequiredViewAsType(source, R.id.tvGrammerPerformanceTitle, "field 'tvGrammerPerformanceTitle'", TextView.class);
    target.sinceratyLineChart = Utils.findRequiredViewAsType(source, R.id.sinceratyLineChart, "field 'sinceratyLineChart'", LineChart.class);
    target.audioTopLayout = Utils.findRequiredViewAsType(source, R.id.audioTopLayout, "field 'audioTopLayout'", RelativeLayout.class);
    // The colour markers are fetched with findRequiredView and no type check, so they bind as
    // plain View and any view class in the layout is accepted.
    target.audioSpeedColor = Utils.findRequiredView(source, R.id.audioSpeedColor, "field 'audioSpeedColor'");
    target.audioSincerityColor = Utils.findRequiredView(source, R.id.audioSincerityColor, "field 'audioSincerityColor'");
    target.audioPerfomranceColor = Utils.findRequiredView(source, R.id.audioPerfomranceColor, "field 'audioPerfomranceColor'");
    target.vocabTopLayout = Utils.findRequiredViewAsType(source, R.id.vocabTopLayout, "field 'vocabTopLayout'", RelativeLayout.class);
    target.vocabSpeedColor = Utils.findRequiredView(source, R.id.vocabSpeedColor, "field 'vocabSpeedColor'");
    target.vocabSincerityColor = Utils.findRequiredView(source, R.id.vocabSincerityColor, "field 'vocabSincerityColor'");
    target.vocabPerfomranceColor = Utils.findRequiredView(source, R.id.vocabPerfomranceColor, "field 'vocabPerfomranceColor'");
    target.readingTopLayout = Utils.findRequiredViewAsType(source, R.id.readingTopLayout, "field 'readingTopLayout'", RelativeLayout.class);
    target.readingSpeedColor = Utils.findRequiredView(source, R.id.readingSpeedColor, "field 'readingSpeedColor'");
    target.readingSincerityColor = Utils.findRequiredView(source, R.id.readingSincerityColor, "field 'readingSincerityColor'");
    target.readingPerfomranceColor = Utils.findRequiredView(source, R.id.readingPerfomranceColor, "field 'readingPerfomranceColor'");
    target.grammarTopLayout = Utils.findRequiredViewAsType(source, R.id.grammarTopLayout, "field 'grammarTopLayout'", RelativeLayout.class);
    target.grammarSpeedColor = Utils.findRequiredView(source, R.id.grammarSpeedColor, "field 'grammarSpeedColor'");
    target.grammarSincerityColor = Utils.findRequiredView(source, R.id.grammarSincerityColor, "field 'grammarSincerityColor'");
    target.grammarPerfomranceColor = Utils.findRequiredView(source, R.id.grammarPerfomranceColor, "field 'grammarPerfomranceColor'");
    // The description says onClick because this view is bound only for its click handler and has
    // no field on the fragment.
    view = Utils.findRequiredView(source, R.id.audioPerformance, "method 'onClick'");
    view2131361796 = view;
    // The debouncing listener calls doClick for an accepted tap and drops further taps that arrive
    // before clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick and differ only in the view passed, so that
        // handler has to tell the buttons apart from the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vocabPerformance, "method 'onClick'");
    // The vocab view is stored in view2131361819, not in the next field in sequence, and unbind
    // relies on this same pairing.
    view2131361819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.readingPerformance, "method 'onClick'");
    view2131361797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grammarPerformance, "method 'onClick'");
    view2131361798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // graphLaout and ivDrawer are bound the same way: no fragment field, only a stored view and a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.graphLaout, "method 'onClick'");
    view2131361799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDrawer, "method 'onClick'");
    view2131361801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method can still
    // reach the fragment.
    PerformanceDashboardFragment target = this.target;
    // Calling unbind twice throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment with no references to this layout's views,
    // including the chart and colour markers.
    target.tvPerformaneTitle = null;
    target.tvListenTitle = null;
    target.tvAudioSpeedTitle = null;
    target.tvAudioSincerityTitle = null;
    target.tvAudioPerformanceTitle = null;
    target.tvVocabTitle = null;
    target.tvVocabSpeedTitle = null;
    target.tvVocabSincerityTitle = null;
    target.tvVocabPerformanceTitle = null;
    target.tvReadingTitle = null;
    target.tvReadingSpeedTitle = null;
    target.tvReadingSincerityTitle = null;
    target.tvReadingPerformanceTitle = null;
    target.tvGrammerTitle = null;
    target.tvGrammerSpeedTitle = null;
    target.tvGrammerSincerityTitle = null;
    target.tvGrammerPerformanceTitle = null;
    target.sinceratyLineChart = null;
    target.audioTopLayout = null;
    target.audioSpeedColor = null;
    target.audioSincerityColor = null;
    target.audioPerfomranceColor = null;
    target.vocabTopLayout = null;
    target.vocabSpeedColor = null;
    target.vocabSincerityColor = null;
    target.vocabPerfomranceColor = null;
    target.readingTopLayout = null;
    target.readingSpeedColor = null;
    target.readingSincerityColor = null;
    target.readingPerfomranceColor = null;
    target.grammarTopLayout = null;
    target.grammarSpeedColor = null;
    target.grammarSincerityColor = null;
    target.grammarPerfomranceColor = null;

    // Each stored view has its listener removed because the anonymous listener captures target and
    // would otherwise keep the fragment reachable from the view. The stored reference is then
    // dropped as well.
    view2131361796.setOnClickListener(null);
    view2131361796 = null;
    view2131361819.setOnClickListener(null);
    view2131361819 = null;
    view2131361797.setOnClickListener(null);
    view2131361797 = null;
    view2131361798.setOnClickListener(null);
    view2131361798 = null;
    view2131361799.setOnClickListener(null);
    view2131361799 = null;
    view2131361801.setOnClickListener(null);
    view2131361801 = null;
  }
}
