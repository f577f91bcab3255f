/*
 * Binds a login screen layout to a LoginViewModel. It forwards text edits in the code, id and
 * password fields to the view model, sends clicks on three views to it, and shows the model's
 * simple-login flag as the selected state of the simple-login text view. Setters and observable
 * changes only record bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the parts each bit covers. All click
 * listeners share one callback that dispatches on a numeric source id and reads the current view
 * model at click time.
 */
package app.login.binding;

import com.telbemex.siwonlectureroom.b2b.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import app.login2.BindingIds;
import login2.LoginViewModel;

public class LoginBinding extends ObvelioLoginScrollLayoutBinding implements callback.ClickHandler.OnClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to slots 7 to 11 of the bindings array, so
     * mapBindings places the weekday and holiday text views there for the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_weekday, 7);
        sViewsWithIds.put(R.id.tv_weekday_time, 8);
        sViewsWithIds.put(R.id.tv_holiday, 9);
        sViewsWithIds.put(R.id.tv_holiday_time, 10);
        sViewsWithIds.put(R.id.tv_holiday_info, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSimpleLogin;
    @NonNull
    private final android.widget.TextView tvLogin;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener phoneClickListener;
    /**
     * Each click listener wraps this binding with a source id (simple login 1, login 2, phone 3)
     * that _internalCallbackOnClick switches on; they are created once and attached only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener simpleLoginClickListener;
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;
    // listeners
    private app.login.binding.LoginBinding.IdWatcher idWatcher;
    /**
     * Watcher instances are created lazily in executeBindings and reused on later rebinds, with
     * only the view model inside them swapped.
     */
    private app.login.binding.LoginBinding.CodeWatcher codeWatcher;
    private app.login.binding.LoginBinding.PasswordWatcher passwordWatcher;

    /**
     * Returns false for any variable id other than obvelioLoginViewModel, so the caller knows this
     * layout ignored it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // The cast throws ClassCastException if the object is not a LoginViewModel; null passes
          // through and clears the model.
          if (BindingIds.obvelioLoginViewModel == variableId) {
            setObvelioLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObvelioLoginViewModel(@Nullable LoginViewModel ObvelioLoginViewModel) {
        this.obvelioLoginViewModel = ObvelioLoginViewModel;
        // Bit 0x2 marks the model as replaced, so the next executeBindings re-registers the
        // observable flag and rebuilds the text watchers but leaves the click listeners alone.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.obvelioLoginViewModel);
        // Schedules a later executeBindings pass instead of running it now, so several changes can
        // be applied together.
        super.requestRebind();
    }


    public LoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array: slots 7 to 11 come from sViewsWithIds, and the other
        // slots come from the views the layout marks for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding can register, matching the single
        // slot 0 used for the simple-login flag.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings used to find these views, so they no longer hold binding
        // markers.
        this.etCode.setTag(null);
        this.etId.setTag(null);
        this.etPassword.setTag(null);
        this.llServiceCenter.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSimpleLogin = (android.widget.TextView) bindings[4];
        this.tvSimpleLogin.setTag(null);
        this.tvLogin = (android.widget.TextView) bindings[5];
        this.tvLogin.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        phoneClickListener = new callback.ClickHandler(this, 3);
        simpleLoginClickListener = new callback.ClickHandler(this, 1);
        loginClickListener = new callback.ClickHandler(this, 2);
        // Marks everything dirty, so the first pass attaches click listeners as well as watchers
        // and the selection state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is used, not OR, because 0x4 lies inside both the 0x6 and 0x7 masks
                // and alone makes every branch of executeBindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, the simple-login ObservableBoolean; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeObvelioLoginViewModelSimpleLoginChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObvelioLoginViewModelSimpleLoginChecked(androidx.databinding.ObservableBoolean ObvelioLoginViewModelSimpleLoginChecked, int fieldId) {
        switch (fieldId) {
            // An ObservableBoolean reports set() with the whole-object id, so the flag bit 0x1 is
            // recorded and true asks for a rebind.
            case BindingIds._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes arriving during this pass set
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean obvelioLoginViewModelSimpleLoginChecked = false;
        app.login.binding.LoginBinding.CodeWatcher obvelioLoginViewModelOnObvelioLoginCodeTextChangedAndroidx = null;
        LoginViewModel obvelioLoginViewModel = this.obvelioLoginViewModel;
        app.login.binding.LoginBinding.PasswordWatcher obvelioLoginViewModelOnObvelioLoginPasswordTextChangedAndroidx = null;
        app.login.binding.LoginBinding.IdWatcher obvelioLoginViewModelOnObvelioLoginIdTextChangedAndroidx = null;
        ObservableBoolean obvelioLoginViewModelSimpleLoginChecked1 = null;

        // Example: if only the flag changed (0x1), this block rereads the flag but skips the
        // watcher rebuild, and the 0x6 and 0x4 blocks below are skipped, so only the selected
        // state is updated.
        if ((dirtyFlags & 0x7L) != 0) {
            if (obvelioLoginViewModel != null) {
                // read obvelioLoginViewModel.simpleLoginChecked
                obvelioLoginViewModelSimpleLoginChecked1 = obvelioLoginViewModel.getMSimpleLoginChecked();
            }
            // Re-registering slot 0 moves observation to the current model's flag, or drops it
            // when the model or flag is null, so an old model's flag stops marking this binding
            // dirty.
            updateRegistration(0, obvelioLoginViewModelSimpleLoginChecked1);

            // The flag stays false when there is no model or no observable.
            if (obvelioLoginViewModelSimpleLoginChecked1 != null) {
                // read obvelioLoginViewModel.simpleLoginChecked.get()
                obvelioLoginViewModelSimpleLoginChecked = obvelioLoginViewModelSimpleLoginChecked1.get();
            }

            // setValue returns null for a null model, so each field then gets a null listener;
            // otherwise the same watcher object is kept and pointed at the new model.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read obvelioLoginViewModel::onObvelioLoginCodeTextChanged
                    obvelioLoginViewModelOnObvelioLoginCodeTextChangedAndroidx = (((obvelioLoginViewModel != null) ? (obvelioLoginViewModelOnObvelioLoginCodeTextChangedAndroidx = (((codeWatcher == null) ? (codeWatcher = new app.login.binding.LoginBinding.CodeWatcher()) : codeWatcher).setValue(obvelioLoginViewModel))) : null));
                    // read obvelioLoginViewModel::onObvelioLoginPasswordTextChanged
                    obvelioLoginViewModelOnObvelioLoginPasswordTextChangedAndroidx = (((obvelioLoginViewModel != null) ? (obvelioLoginViewModelOnObvelioLoginPasswordTextChangedAndroidx = (((passwordWatcher == null) ? (passwordWatcher = new app.login.binding.LoginBinding.PasswordWatcher()) : passwordWatcher).setValue(obvelioLoginViewModel))) : null));
                    // read obvelioLoginViewModel::onObvelioLoginIdTextChanged
                    obvelioLoginViewModelOnObvelioLoginIdTextChangedAndroidx = (((obvelioLoginViewModel != null) ? (obvelioLoginViewModelOnObvelioLoginIdTextChangedAndroidx = (((idWatcher == null) ? (idWatcher = new app.login.binding.LoginBinding.IdWatcher()) : idWatcher).setValue(obvelioLoginViewModel))) : null));
            }
        }
        // Installs only the on-text-changed callback; the before-change and after-change callbacks
        // are null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)obvelioLoginViewModelOnObvelioLoginCodeTextChangedAndroidx, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)obvelioLoginViewModelOnObvelioLoginIdTextChangedAndroidx, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)obvelioLoginViewModelOnObvelioLoginPasswordTextChangedAndroidx, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
        }
        // Click listeners never change after construction, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llServiceCenter.setOnClickListener(phoneClickListener);
            this.tvSimpleLogin.setOnClickListener(simpleLoginClickListener);
            this.tvLogin.setOnClickListener(loginClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Selected mirrors the simple-login flag and is false when the model or flag is
            // missing.
            this.tvSimpleLogin.setSelected(obvelioLoginViewModelSimpleLoginChecked);
        }
    }
    // Listener Stub Implementations
    public static class PasswordWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private LoginViewModel value;
        /**
         * Returns null for a null model so the field gets no watcher; onTextChanged dereferences
         * value and needs it non-null.
         */
        public app.login.binding.LoginBinding.PasswordWatcher setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onObvelioLoginPasswordTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Same pattern as PasswordWatcher, forwarding edits of the code field.
     */
    public static class CodeWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private LoginViewModel value;
        public app.login.binding.LoginBinding.CodeWatcher setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onObvelioLoginCodeTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Same pattern again, forwarding edits of the id field.
     */
    public static class IdWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private LoginViewModel value;
        public app.login.binding.LoginBinding.IdWatcher setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onObvelioLoginIdTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // Callback Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the ids given to the ClickHandlers in the constructor; each case reads
        // the current model and ignores the click if it is null.
        switch(sourceId) {
            case 1: {
                // obvelioLoginViewModel.onClickCheckSimpleLogin()
                LoginViewModel obvelioLoginViewModel = this.obvelioLoginViewModel;
                    // obvelioLoginViewModel != null
                    boolean _obvelioLoginViewModelJavaLangObjectNull = false;



                _obvelioLoginViewModelJavaLangObjectNull = (obvelioLoginViewModel) != (null);
                if (_obvelioLoginViewModelJavaLangObjectNull) {


                    obvelioLoginViewModel.onClickCheckSimpleLogin();
                }
                break;
            }
            case 2: {
                // obvelioLoginViewModel.onClickLogin()
                LoginViewModel obvelioLoginViewModel = this.obvelioLoginViewModel;
                    // obvelioLoginViewModel != null
                    boolean _obvelioLoginViewModelJavaLangObjectNull = false;



                _obvelioLoginViewModelJavaLangObjectNull = (obvelioLoginViewModel) != (null);
                if (_obvelioLoginViewModelJavaLangObjectNull) {


                    obvelioLoginViewModel.onClickLogin();
                }
                break;
            }
            case 3: {
                // obvelioLoginViewModel.onClickPhone()
                LoginViewModel obvelioLoginViewModel = this.obvelioLoginViewModel;
                    // obvelioLoginViewModel != null
                    boolean _obvelioLoginViewModelJavaLangObjectNull = false;



                _obvelioLoginViewModelJavaLangObjectNull = (obvelioLoginViewModel) != (null);
                if (_obvelioLoginViewModelJavaLangObjectNull) {


                    obvelioLoginViewModel.onClickPhone();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obvelioLoginViewModel.simpleLoginChecked
        flag 1 (0x2L): obvelioLoginViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
