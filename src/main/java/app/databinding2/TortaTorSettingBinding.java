/*
 * Binds a setting screen whose SettingView and start button are driven by an IntroController, a
 * push-enabled flag and an event type string. Setters store their values and set dirty bits.
 * executeBindings passes the event type and push flag into static SettingView methods, and on a
 * full invalidation it attaches one ClickHandler to the start button. That handler calls back into
 * _internalCallbackOnClick, which reads the controller at click time and calls onMissionStart on
 * it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.obvelio.tortator.view.custom.SettingView;
import controller.IntroController;

public class TortaTorSettingBinding extends TortaTorIntroFragmentBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 6; slot 0 is the root, and slots 1 and 2, the
        // SettingView and the start button, come from tagged views in the 7-slot pass of
        // mapBindings.
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.iv_mission, 3);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_info1, 4);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_info2, 5);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_setting_info, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public TortaTorSettingBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
                                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                                                sIncludes, sViewsWithIds));
    }
                private TortaTorSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                                super(bindingComponent, root, 0
                                                , (ImageView) bindings[3]
                                                , (SettingView) bindings[1]
                                                , (TextView) bindings[4]
                                                , (TextView) bindings[5]
                                                , (TextView) bindings[6]
                                                , (TextView) bindings[2]
                                );        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.svTortaTor.setTag(null);
        this.tvStartBtn.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-invalidate bit, and it appears in every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the ones each setter sends to notifyPropertyChanged; the Boolean for id 114 is
        // unboxed, so passing null there throws.
        if (18 == variableId) {
            setController((IntroController) variable);
        }
        else if (90 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (114 == variableId) {
            setPushIsEnable((Boolean) variable);
        }
        else if (46 == variableId) {
            setEventType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable IntroController controller) {
        this.mController = controller;
        synchronized(this) {
            // Setter bits: 0x1 controller, 0x4 push flag, 0x8 event type. No mask in
            // executeBindings tests 0x1, so a new controller updates no view; each click reads the
            // controller directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
    }
    @Override
    public void setPushIsEnable(boolean pushIsEnable) {
        this.mPushIsEnable = pushIsEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setEventType(@Nullable String eventType) {
        this.mEventType = eventType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // controller
        IntroController controller = this.mController;
        // controller != null
        boolean controllerJavaLangObjectNull = false;

        // With no controller set, the click does nothing.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {

            controller.onMissionStart();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // pushIsEnable
        boolean pushIsEnable = this.mPushIsEnable;
        // eventType
        String eventType = this.mEventType;

        // For example, setEventType alone gives 0x8: 0x8 & 0x18 passes, while 0x8 & 0x14 and 0x8 &
        // 0x10 are 0, so only the event type is pushed.
        if ((dirtyFlags & 0x18L) != 0) {

            com.obvelio.tortator.view.custom.SettingView.setEventType(this.svTortaTor, eventType);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The push flag goes through SettingView.isPushEnable, a static method that takes the
            // view as its first argument.
            com.obvelio.tortator.view.custom.SettingView.isPushEnable(this.svTortaTor, pushIsEnable);
        }
        // The click listener field is final, so attaching it once on the full-invalidate pass is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvStartBtn.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
