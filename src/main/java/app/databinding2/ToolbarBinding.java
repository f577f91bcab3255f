/*
 * Binds the shared top app bar to a MainViewModel whose six ObservableFields control the title
 * text and the visibility of the back, menu, QR-code and search buttons and the logo.
 * executeBindings registers each field under a slot from 0 to 5 with updateRegistration, so a
 * later set on that field comes back through onFieldChange, which marks one dirty bit; the next
 * pass re-reads only the fields whose bits are set. Replacing the view model sets bit 0x40, which
 * is in every field mask, so all six fields are re-read and re-registered against the new model.
 * One click listener is shared by the four buttons.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public class ToolbarBinding extends MainAppbarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the toolbar is found by resource id, at index 7; indices 0 to 6 are not in this
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 7);
    }
    /**
     * Bits 0x1 to 0x20 mark the six fields in slot order (logo, QR code, back, title, menu,
     * search); 0x40 marks the view model, 0x80 the click listener and 0x100 a full invalidation.
     * -1 sets every bit until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView ivToolbarLogo;
    @NonNull
    private final android.widget.TextView tvToolbarTitle;

    public ToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 is the size of the mapped array, covering indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 reserves six observable slots, matching the localFieldId values 0 to 5 that
        // executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.ibBack.setTag(null);
        this.ibMenu.setTag(null);
        this.ibQrcode.setTag(null);
        this.ibSearch.setTag(null);
        // mainAppbar is the root view at index 0. The logo and title at indices 3 and 4 are held
        // as fields of this class rather than the superclass.
        this.mainAppbar.setTag(null);
        this.ivToolbarLogo = (android.widget.ImageView) bindings[3];
        this.ivToolbarLogo.setTag(null);
        this.tvToolbarTitle = (android.widget.TextView) bindings[4];
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full invalidation re-reads
                // every field and reinstalls the listener.
                mDirtyFlags = 0x100L;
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
        // Ids 92 and 14 pick the view model and the click listener; any other id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (92 == variableId) {
            setMainViewModel((viewmodel.MainViewModel) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable viewmodel.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Example: setMainViewModel alone leaves 0x40, which is in the 0x144, 0x150, 0x142,
            // 0x160, 0x141 and 0x148 masks but not in 0x180. Every field is re-read, while the
            // button listeners stay as they are.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x80 matches only the 0x180 mask, so a new listener reaches the four buttons
            // without touching visibility or title.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A slot outside
        // 0 to 5 returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onVisibleToolbarLogoChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVisibleToolbarBtnQrCodeChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onVisibleToolbarBtnBackChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onToolbarTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onVisibleToolbarMenuBtnChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onVisibleToolbarSearchBtnChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleToolbarLogoChanged(androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelVisibleToolbarLogo, int fieldId) {
        // fieldId 0 is the whole-object notice an ObservableField sends from set. Only that id
        // sets the logo bit 0x1 and returns true, which makes the library schedule a rebind; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleToolbarBtnQrCodeChanged(androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelVisibleToolbarBtnQrCode, int fieldId) {
        // Same rule for slot 1. For example, a set on visibleToolbarBtnQrCode gives dirtyFlags
        // 0x2, and only the 0x142 mask matches, so only the QR button's visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleToolbarBtnBackChanged(androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelVisibleToolbarBtnBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarTitleChanged(androidx.databinding.ObservableField<java.lang.String> mainViewModelToolbarTitle, int fieldId) {
        // Slot 3 sets 0x8, matched only by 0x148, which re-reads just the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleToolbarMenuBtnChanged(androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelVisibleToolbarMenuBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleToolbarSearchBtnChanged(androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelVisibleToolbarSearchBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy, then clear under the lock, so a field change or setter during this pass keeps
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mainViewModel
        viewmodel.MainViewModel mainViewModel = this.mMainViewModel;
        // clickListener
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // mainViewModel.visibleToolbarBtnBack
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelVisibleToolbarBtnBack = null;
        // mainViewModel.visibleToolbarBtnBack.get()
        java.lang.Boolean mainViewModelVisibleToolbarBtnBackGet = null;
        // safeUnbox(mainViewModel.visibleToolbarBtnBack.get())
        boolean safeUnboxMainViewModelVisibleToolbarBtnBackGet = false;
        // mainViewModel.visibleToolbarMenuBtn
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelVisibleToolbarMenuBtn = null;
        // mainViewModel.visibleToolbarMenuBtn.get()
        java.lang.Boolean mainViewModelVisibleToolbarMenuBtnGet = null;
        // safeUnbox(mainViewModel.visibleToolbarMenuBtn.get())
        boolean safeUnboxMainViewModelVisibleToolbarMenuBtnGet = false;
        // mainViewModel.visibleToolbarBtnQrCode
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelVisibleToolbarBtnQrCode = null;
        // mainViewModel.visibleToolbarBtnQrCode.get()
        java.lang.Boolean mainViewModelVisibleToolbarBtnQrCodeGet = null;
        // safeUnbox(mainViewModel.visibleToolbarBtnQrCode.get())
        boolean safeUnboxMainViewModelVisibleToolbarBtnQrCodeGet = false;
        // mainViewModel.visibleToolbarSearchBtn
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelVisibleToolbarSearchBtn = null;
        // mainViewModel.visibleToolbarSearchBtn.get()
        java.lang.Boolean mainViewModelVisibleToolbarSearchBtnGet = null;
        // safeUnbox(mainViewModel.visibleToolbarSearchBtn.get())
        boolean safeUnboxMainViewModelVisibleToolbarSearchBtnGet = false;
        // mainViewModel.visibleToolbarLogo
        androidx.databinding.ObservableField<java.lang.Boolean> mainViewModelVisibleToolbarLogo = null;
        // mainViewModel.visibleToolbarLogo.get()
        java.lang.Boolean mainViewModelVisibleToolbarLogoGet = null;
        // safeUnbox(mainViewModel.visibleToolbarLogo.get())
        boolean safeUnboxMainViewModelVisibleToolbarLogoGet = false;
        // mainViewModel.toolbarTitle
        androidx.databinding.ObservableField<java.lang.String> mainViewModelToolbarTitle = null;
        // mainViewModel.toolbarTitle.get()
        java.lang.String mainViewModelToolbarTitleGet = null;

        // Mask 0x144 is the back field's bit 0x4 plus the view-model and full bits. safeUnbox
        // turns a null Boolean, whether from a null field or a null value, into false.
        if ((dirtyFlags & 0x144L) != 0) {

                // With a null view model the field stays null, and updateRegistration(2, null)
                // drops any listener left on the previous model's field, so its later changes stop
                // reaching this binding.
                if (mainViewModel != null) {
                    // read mainViewModel.visibleToolbarBtnBack
                    mainViewModelVisibleToolbarBtnBack = mainViewModel.getVisibleToolbarBtnBack();
                }
                // Registration happens inside the mask check, so it is redone whenever this
                // field's bit, the view-model bit or the full bit is set; this covers a view model
                // that returns a different ObservableField object.
                updateRegistration(2, mainViewModelVisibleToolbarBtnBack);


                // read mainViewModel.visibleToolbarBtnBack.get()
                mainViewModelVisibleToolbarBtnBackGet = mainViewModelVisibleToolbarBtnBack != null ? mainViewModelVisibleToolbarBtnBack.get() : null;


                // read safeUnbox(mainViewModel.visibleToolbarBtnBack.get())
                safeUnboxMainViewModelVisibleToolbarBtnBackGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelVisibleToolbarBtnBackGet);
        }
        // The blocks that follow repeat this pattern for their own slot and bit: menu slot 4 with
        // 0x10, QR code slot 1 with 0x2, search slot 5 with 0x20, logo slot 0 with 0x1.
        if ((dirtyFlags & 0x150L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.visibleToolbarMenuBtn
                    mainViewModelVisibleToolbarMenuBtn = mainViewModel.getVisibleToolbarMenuBtn();
                }
                updateRegistration(4, mainViewModelVisibleToolbarMenuBtn);


                // read mainViewModel.visibleToolbarMenuBtn.get()
                mainViewModelVisibleToolbarMenuBtnGet = mainViewModelVisibleToolbarMenuBtn != null ? mainViewModelVisibleToolbarMenuBtn.get() : null;


                // read safeUnbox(mainViewModel.visibleToolbarMenuBtn.get())
                safeUnboxMainViewModelVisibleToolbarMenuBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelVisibleToolbarMenuBtnGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.visibleToolbarBtnQrCode
                    mainViewModelVisibleToolbarBtnQrCode = mainViewModel.getVisibleToolbarBtnQrCode();
                }
                updateRegistration(1, mainViewModelVisibleToolbarBtnQrCode);


                // read mainViewModel.visibleToolbarBtnQrCode.get()
                mainViewModelVisibleToolbarBtnQrCodeGet = mainViewModelVisibleToolbarBtnQrCode != null ? mainViewModelVisibleToolbarBtnQrCode.get() : null;


                // read safeUnbox(mainViewModel.visibleToolbarBtnQrCode.get())
                safeUnboxMainViewModelVisibleToolbarBtnQrCodeGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelVisibleToolbarBtnQrCodeGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.visibleToolbarSearchBtn
                    mainViewModelVisibleToolbarSearchBtn = mainViewModel.getVisibleToolbarSearchBtn();
                }
                updateRegistration(5, mainViewModelVisibleToolbarSearchBtn);


                // read mainViewModel.visibleToolbarSearchBtn.get()
                mainViewModelVisibleToolbarSearchBtnGet = mainViewModelVisibleToolbarSearchBtn != null ? mainViewModelVisibleToolbarSearchBtn.get() : null;


                // read safeUnbox(mainViewModel.visibleToolbarSearchBtn.get())
                safeUnboxMainViewModelVisibleToolbarSearchBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelVisibleToolbarSearchBtnGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.visibleToolbarLogo
                    mainViewModelVisibleToolbarLogo = mainViewModel.getVisibleToolbarLogo();
                }
                updateRegistration(0, mainViewModelVisibleToolbarLogo);


                // read mainViewModel.visibleToolbarLogo.get()
                mainViewModelVisibleToolbarLogoGet = mainViewModelVisibleToolbarLogo != null ? mainViewModelVisibleToolbarLogo.get() : null;


                // read safeUnbox(mainViewModel.visibleToolbarLogo.get())
                safeUnboxMainViewModelVisibleToolbarLogoGet = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelVisibleToolbarLogoGet);
        }
        // The title is not unboxed; a possibly null String is handed as is to setToolbarTitle.
        if ((dirtyFlags & 0x148L) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.toolbarTitle
                    mainViewModelToolbarTitle = mainViewModel.getToolbarTitle();
                }
                updateRegistration(3, mainViewModelToolbarTitle);


                // read mainViewModel.toolbarTitle.get()
                mainViewModelToolbarTitleGet = mainViewModelToolbarTitle != null ? mainViewModelToolbarTitle.get() : null;
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The adapter receives false whenever the view model, the field or its value is null.
            app.player.binding.BindingAdapters.setVisibility(this.ibBack, safeUnboxMainViewModelVisibleToolbarBtnBackGet);
        }
        // Back, menu, QR code and search all get the same listener object, while the logo and
        // title get none; a null listener clears all four handlers.
        if ((dirtyFlags & 0x180L) != 0) {

            this.ibBack.setOnClickListener(clickListener);
            this.ibMenu.setOnClickListener(clickListener);
            this.ibQrcode.setOnClickListener(clickListener);
            this.ibSearch.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            app.player.binding.BindingAdapters.setVisibility(this.ibMenu, safeUnboxMainViewModelVisibleToolbarMenuBtnGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            app.player.binding.BindingAdapters.setVisibility(this.ibQrcode, safeUnboxMainViewModelVisibleToolbarBtnQrCodeGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            app.player.binding.BindingAdapters.setVisibility(this.ibSearch, safeUnboxMainViewModelVisibleToolbarSearchBtnGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The logo uses the same visibility adapter as the buttons and is driven by slot 0.
            app.player.binding.BindingAdapters.setVisibility(this.ivToolbarLogo, safeUnboxMainViewModelVisibleToolbarLogoGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            app.adapter.BindingAdapters.setToolbarTitle(this.tvToolbarTitle, mainViewModelToolbarTitleGet);
        }
    }
}
