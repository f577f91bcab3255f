/*
 * Defines the typed binding for the history layout. It exposes the list view, the bottom button
 * and the info text as final view fields, and holds three bindable variables: the top bar title, a
 * click listener and the history view model. The setters are abstract, so a subclass decides how
 * values reach the views, and each getter returns the stored field. Every static inflate overload
 * ends in ViewDataBinding.inflateInternal with the activity_today_word_history layout. Each bind
 * overload attaches to an already inflated view of that layout.
 */
package app.tortator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;
import valletro.HistoryViewModel;

public abstract class TortaTorHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMissionHistoryList;

  @NonNull
  public final TextView tvHistoryBottomBtn;

  @NonNull
  public final TextView tvHistoryInfo;

  // variables
  @Bindable
  protected String actionTopBarTitle;

  @Bindable
  protected View.OnClickListener listener;

  @Bindable
  protected HistoryViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * history implementation passes 1, for the view model's empty flag.
   */
  protected TortaTorHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView rvMissionHistoryList, TextView tvHistoryBottomBtn,
                                    TextView tvHistoryInfo ) {
    super(_bindingComponent, _root, _localFieldCount );
    this.rvMissionHistoryList = rvMissionHistoryList;
    this.tvHistoryBottomBtn = tvHistoryBottomBtn;
    this.tvHistoryInfo = tvHistoryInfo;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind; calling the getter
   * never reads back from the views.
   */
  public abstract void setActionTopBarTitle( @Nullable String actionTopBarTitle );

  @Nullable
  public String getActionTopBarTitle() {
    return actionTopBarTitle;
  }

  public abstract void setListener( @Nullable View.OnClickListener listener );

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  public abstract void setViewModel( @Nullable HistoryViewModel viewModel );

  @Nullable
  public HistoryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TortaTorHistoryBinding inflate( @NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot ) {
    // Uses the process-wide default component, so this is the usual entry point when no custom
    // component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
  }

  @NonNull
  public static TortaTorHistoryBinding inflate( @NonNull LayoutInflater inflater ) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent() );
  }

  @Deprecated
  @NonNull
  public static TortaTorHistoryBinding inflate( @NonNull LayoutInflater
      inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component ) {
    // Inflates the layout and builds its binding in one step, and attaches to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TortaTorHistoryBinding>inflateInternal( inflater, R.layout.activity_today_word_history, root, attachToRoot, component );
  }

  @Deprecated
  @NonNull
  public static TortaTorHistoryBinding inflate( @NonNull LayoutInflater inflater,
                                                 @Nullable Object component ) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.<TortaTorHistoryBinding>inflateInternal( inflater,R.layout.activity_today_word_history, null, false, component );
  }

  public static TortaTorHistoryBinding bind( @NonNull View view ) {
    return bind( view, DataBindingUtil.getDefaultComponent() );
  }

  @Deprecated
  public static TortaTorHistoryBinding bind( @NonNull View view, @Nullable Object component ) {
    // Looks up or creates the binding for a view already inflated from this layout, then casts it
    // to this type.
    return (TortaTorHistoryBinding)ViewDataBinding.<TortaTorHistoryBinding>bind( component, view, R.layout.activity_today_word_history );
  }
}
