/*
 * Binds the main lecture screen's menu panel. Login state, network mode and a download count come
 * from observable fields of a MainViewModel; a user name, a Sementic, a shared click listener and
 * an empty-contents flag are plain variables. Setters and observable changes both set bits in
 * dirtyFlags and request a rebind. executeBindings takes the bits, re-reads and re-registers only
 * the inputs whose bits are set, and writes the matching views. A tap on the enter-room button
 * reports the current Sementic to a SementicClickCallback, while six other views share the
 * supplied OnClickListener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.BindingAdapters;
import callback.ClickHandler;
import callback.SementicClickCallback;
import viewmodel.MainViewModel;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Sementic;

public class MainLectureBinding extends HeaderRightMenuBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views located only by id, with no binding expression; the highest slot is 20, so
        // mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile, 16);
        sViewsWithIds.put(R.id.menu_line, 17);
        sViewsWithIds.put(R.id.ll_menu, 18);
        sViewsWithIds.put(R.id.tv_login_id, 19);
        sViewsWithIds.put(R.id.tv_reference, 20);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener enterRoomClickListener;

    // bit set of the bindings that have to be executed again
    private long dirtyFlags = -1L;

    public MainLectureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private MainLectureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (Button) bindings[11], (ImageButton) bindings[1], (ImageView) bindings[16], (LinearLayout) bindings[5], (LinearLayout) bindings[18], (LinearLayout) bindings[2], (LinearLayout) bindings[7], (View) bindings[17], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[19], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[20]);

        this.enterLectureRoom.setTag(null);
        this.ibClose.setTag(null);
        this.llLoginInfo.setTag(null);
        this.llRequestLogin.setTag(null);
        this.lvRecentLecture.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCourseCategory.setTag(null);
        this.tvDownloadBadgeCount.setTag(null);
        this.tvDownloadLocker.setTag(null);
        this.tvLectureDate.setTag(null);
        this.tvLectureTitle.setTag(null);
        this.tvLoginRequest.setTag(null);
        this.tvLoginWelcome.setTag(null);
        this.tvMyclass.setTag(null);
        this.tvMypage.setTag(null);
        this.tvOpenLoginPage.setTag(null);

        setRootTag(root);
        // listeners
        this.enterRoomClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the full-rebind bit. Bits 0x1, 0x2 and 0x4 come from the login,
            // network-mode and download-count observables. 0x8 through 0x100 come from the six
            // setters in this order: userName, mainViewModel, clickListener, sementic,
            // sementicClickCallback, isEmptyRightMenuContents.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Unknown ids return false. Id 63 unboxes into a boolean, so a null value there throws
        // NullPointerException.
        switch (variableId) {
            default:
                return false;
            case 158:
                setUserName((String) variable);
                return true;
            case 92:
                setMainViewModel((MainViewModel) variable);
                return true;
            case 14:
                setClickListener((View.OnClickListener) variable);
                return true;
            case 131:
                setSementic((Sementic) variable);
                return true;
            case 132:
                setSementicClickCallback((SementicClickCallback) variable);
                return true;
            case 63:
                setIsEmptyRightMenuContents((Boolean) variable);
                return true;
        }
    }

    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            // A new view model sets 0x10, which lies in masks 0x211, 0x212 and 0x214, so all three
            // observables are re-read and re-registered against the new model.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSementic(@Nullable Sementic Sementic) {
        this.mSementic = Sementic;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSementicClickCallback(@Nullable SementicClickCallback SementicClickCallback) {
        this.mSementicClickCallback = SementicClickCallback;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        // The click callback is read only in _internalCallbackOnClick, so 0x80 matches no mask in
        // executeBindings and nothing is redrawn.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setIsEmptyRightMenuContents(boolean IsEmptyRightMenuContents) {
        this.mIsEmptyRightMenuContents = IsEmptyRightMenuContents;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sementicClickCallback
        final SementicClickCallback sementicClickCallback = this.mSementicClickCallback;
        // sementic
        final Sementic sementic = this.mSementic;
        // sementicClickCallback != null
        final boolean sementicClickCallbackJavaLangObjectNull = (sementicClickCallback) != (null);

        // The Sementic is read at click time and passed on even when null; without a callback the
        // tap is dropped.
        if (sementicClickCallbackJavaLangObjectNull) {
            sementicClickCallback.onClickSementic(sementic);
        }
    }

    private boolean onLoginChanged(ObservableField<Boolean> login, int fieldId) {
        // Only fieldId 0 marks the login bit; any other id returns false and so asks for no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onNetworkModeChanged(ObservableField<Boolean> networkMode, int fieldId) {
        // Same rule as onLoginChanged, marking bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onDownloadCountChanged(ObservableField<String> mDownloadCount, int fieldId) {
        // Same rule again, marking bit 0x4 for the download count.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for login, 1
        // for network mode, 2 for download count. Example: login.set(true) arrives as (0, field,
        // 0), and onLoginChanged sets 0x1. The next pass passes the 0x217 and 0x211 checks but
        // skips the 0x212 and 0x214 blocks.
        switch (localFieldId) {
            case 0 :
                return onLoginChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onNetworkModeChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onDownloadCountChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock; setters or observable callbacks during this pass set
            // bits that survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        // userName
        final String userName = this.mUserName;
        // mainViewModel
        final MainViewModel mainViewModel = this.mMainViewModel;
        // clickListener
        final View.OnClickListener clickListener = this.mClickListener;
        // sementic
        final Sementic sementic = this.mSementic;
        // isEmptyRightMenuContents
        final boolean isEmptyRightMenuContents = this.mIsEmptyRightMenuContents;
        // @string/msg_welcome_format filled with userName
        String userNameAndroidStringMsgWelcomeFormat = null;
        boolean loginGet = false;
        boolean notLoginGet = false;
        boolean networkModeGet = false;
        String mainViewModelMDownloadCountGet = null;
        String sementicGetLectureName = null;
        String tvLectureDateAndroidStringLectureDateFormatSementicGetLectureEdate = null;
        boolean notIsEmptyRightMenuContents = false;
        // isEmptyRightMenuContents ? @string/enter_lecture_room : @string/continue_play
        String isEmptyRightMenuContentsEnterLectureRoomContinuePlay = null;

        // 0x208 is a userName change or a full rebind; the name is formatted into the welcome
        // string from tvLoginWelcome's resources, a null name included.
        if ((dirtyFlags & 0x208L) != 0) {
            userNameAndroidStringMsgWelcomeFormat = tvLoginWelcome.getResources().getString(R.string.msg_welcome_format, userName);
        }
        // 0x217 is the union of the three observable bits, the view-model bit and full rebind;
        // each inner block then checks its own narrower mask.
        if ((dirtyFlags & 0x217L) != 0) {
            if ((dirtyFlags & 0x211L) != 0) {
                // mainViewModel != null ? mainViewModel.isLogin() : null
                ObservableField<Boolean> mainViewModelLogin = null;
                if (mainViewModel != null) {
                    mainViewModelLogin = mainViewModel.isLogin();
                }
                // Registers slot 0 against the current field, replacing any earlier one, so later
                // login changes reach onLoginChanged; a null field leaves the slot unregistered.
                updateRegistration(0, mainViewModelLogin);

                // read login.get()
                loginGet = ViewDataBinding.safeUnbox(mainViewModelLogin != null ? mainViewModelLogin.get() : null);
                notLoginGet = !loginGet;
            }
            if ((dirtyFlags & 0x212L) != 0) {
                // mainViewModel != null ? mainViewModel.isNetworkMode() : null
                ObservableField<Boolean> mainViewModelNetworkMode = null;
                if (mainViewModel != null) {
                    mainViewModelNetworkMode = mainViewModel.isNetworkMode();
                }
                updateRegistration(1, mainViewModelNetworkMode);

                // read networkMode.get()
                networkModeGet = ViewDataBinding.safeUnbox(mainViewModelNetworkMode != null ? mainViewModelNetworkMode.get() : null);
            }
            if ((dirtyFlags & 0x214L) != 0) {
                // mainViewModel != null ? mainViewModel.getMDownloadCount() : null
                ObservableField<String> mDownloadCount = null;
                if (mainViewModel != null) {
                    mDownloadCount = mainViewModel.getMDownloadCount();
                }
                // With no view model or a null field, the count string stays null and is still
                // passed to setText and setVisibleEmpty below.
                updateRegistration(2, mDownloadCount);

                if (mDownloadCount != null) {
                    // read mDownloadCount.get()
                    mainViewModelMDownloadCountGet = mDownloadCount.get();
                }
            }
        }
        // 0x240 is a sementic change or a full rebind. The date string is formatted even when
        // sementic is null, with a null argument.
        if ((dirtyFlags & 0x240L) != 0) {
            String sementicGetLectureEdate = null;
            if (sementic != null) {
                // read sementic.getLecture_edate()
                sementicGetLectureEdate = sementic.getLecture_edate();
                // read sementic.getLecture_name()
                sementicGetLectureName = sementic.getLecture_name();
            }

            tvLectureDateAndroidStringLectureDateFormatSementicGetLectureEdate = tvLectureDate.getResources().getString(R.string.lecture_date_format, sementicGetLectureEdate);
        }
        // 0x340 is a sementic change, an isEmptyRightMenuContents change or a full rebind; the
        // course-category text depends on both.
        if ((dirtyFlags & 0x340L) != 0) {
            // 0x400 marks that the contents name is read below
            if ((dirtyFlags & 0x340L) != 0) {
                if (isEmptyRightMenuContents) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                dirtyFlags |= isEmptyRightMenuContents ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x300L) != 0) {
                // Example: true gives the enter_lecture_room label and passes false to
                // setCustomVisible for date and title; false gives continue_play and passes true.
                notIsEmptyRightMenuContents = !isEmptyRightMenuContents;
                if (isEmptyRightMenuContents) {
                    isEmptyRightMenuContentsEnterLectureRoomContinuePlay = enterLectureRoom.getResources().getString(R.string.enter_lecture_room);
                }
                else {
                    isEmptyRightMenuContentsEnterLectureRoomContinuePlay = enterLectureRoom.getResources().getString(R.string.continue_play);
                }
            }
        }
        // sementic != null ? sementic.getContents_name() : null
        String tvCourseCategoryText = (dirtyFlags & 0x400L) != 0 && sementic != null ? sementic.getContents_name() : null;
        if ((dirtyFlags & 0x340L) != 0) {
            if (isEmptyRightMenuContents) {
                // read @string/empty_continue_lecture_msg
                tvCourseCategoryText = tvCourseCategory.getResources().getString(R.string.empty_continue_lecture_msg);
            }
        }
        else {
            // Without 0x340 the text is never written, so the null here is discarded.
            tvCourseCategoryText = null;
        }
        // batch finished

        if ((dirtyFlags & 0x200L) != 0) {
            // The enter-room listener and the login span never change, so they are applied only on
            // a full rebind.
            this.enterLectureRoom.setOnClickListener(enterRoomClickListener);
            BindingAdapters.setForegroundColorSpan(this.tvLoginRequest, this.tvLoginRequest.getResources().getString(R.string.login), ViewDataBinding.getColorFromResource(this.tvLoginRequest, R.color.color_green_text));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.enterLectureRoom, isEmptyRightMenuContentsEnterLectureRoomContinuePlay);
            BindingAdapters.setCustomVisible(this.tvLectureDate, notIsEmptyRightMenuContents);
            BindingAdapters.setCustomVisible(this.tvLectureTitle, notIsEmptyRightMenuContents);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // All six views share the one listener from setClickListener; it is re-applied each
            // time that setter runs.
            this.ibClose.setOnClickListener(clickListener);
            this.tvDownloadLocker.setOnClickListener(clickListener);
            this.tvLoginRequest.setOnClickListener(clickListener);
            this.tvMyclass.setOnClickListener(clickListener);
            this.tvMypage.setOnClickListener(clickListener);
            this.tvOpenLoginPage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Visibility here goes through app.player.binding.BindingAdapters, not the app.adapter
            // BindingAdapters used elsewhere; the two panels always get opposite flags.
            app.player.binding.BindingAdapters.setVisibility(this.llLoginInfo, loginGet);
            app.player.binding.BindingAdapters.setVisibility(this.llRequestLogin, notLoginGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            app.player.binding.BindingAdapters.setVisibility(this.lvRecentLecture, networkModeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.tvCourseCategory, tvCourseCategoryText);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            TextViewBindingAdapter.setText(this.tvDownloadBadgeCount, mainViewModelMDownloadCountGet);
            // Both the badge text and its visibility come from the same count string.
            BindingAdapters.setVisibleEmpty(this.tvDownloadBadgeCount, mainViewModelMDownloadCountGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.tvLectureDate, tvLectureDateAndroidStringLectureDateFormatSementicGetLectureEdate);
            TextViewBindingAdapter.setText(this.tvLectureTitle, sementicGetLectureName);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.tvLoginWelcome, userNameAndroidStringMsgWelcomeFormat);
            // Runs after setText, so the span adapter gets tvLoginWelcome already holding the
            // formatted welcome text, along with userName and the green color.
            BindingAdapters.setForegroundColorSpan(this.tvLoginWelcome, userName, ViewDataBinding.getColorFromResource(this.tvLoginWelcome, R.color.color_green_text));
        }
    }
}
