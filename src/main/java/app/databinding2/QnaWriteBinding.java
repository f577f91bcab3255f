/*
 * Binds a question-writing form to a StudyQnaViewModel in both directions. The view model's
 * subject, content, hint and loading ObservableFields flow into the title box, the body box, the
 * body hint and the loading overlay. Each field is registered, so its changes set a dirty bit and
 * trigger a rebind. Edits in the two text boxes are written back into subject and content through
 * inverse listeners, and the button's text flows back into setButtonName. One click listener is
 * shared by the button, the overlay and the back button, and executeBindings applies only the
 * parts whose bits are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.telbemex.siwonlectureroom.b2b.R;

import app.player.binding.BindingAdapters;
import viewmodel.StudyQnaViewModel;

public class QnaWriteBinding extends StudyReviewWritingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Fires on button text changes once executeBindings has attached the watcher; it stores the
     * text as the button name, which sets bit 0x40 and writes the text back, a pass that settles
     * because TextViewBindingAdapter.setText skips text equal to the current one.
     */
    private InverseBindingListener btnRegistrationAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String btnRegistrationCallbackArg_0 = TextViewBindingAdapter.getTextString(btnRegistration);
            QnaWriteBinding.this.setButtonName(btnRegistrationCallbackArg_0);
        }
    };
    /**
     * Copies title edits into the view model's subject field; when the view model or subject is
     * null the edit goes nowhere. Setting the field reaches onSubjectChanged, whose rebind writes
     * the same text back, which setText skips.
     */
    private InverseBindingListener etTitleAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etTitleCallbackArg_0 = TextViewBindingAdapter.getTextString(etTitle);
            StudyQnaViewModel studyQnaViewModel = QnaWriteBinding.this.mStudyQnaViewModel;

            if ((studyQnaViewModel != null ? true : false)) {
                ObservableField<String> studyQnaViewModelSubject = studyQnaViewModel.getSubject();

                if ((studyQnaViewModelSubject != null ? true : false)) {
                    studyQnaViewModelSubject.set(etTitleCallbackArg_0);
                }
            }
        }
    };
    /**
     * Same path as the title, but for the body box and the content field, local field 3 with bit
     * 0x8.
     */
    private InverseBindingListener etWriteTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etWriteTextCallbackArg_0 = TextViewBindingAdapter.getTextString(etWriteText);
            StudyQnaViewModel studyQnaViewModel = QnaWriteBinding.this.mStudyQnaViewModel;

            if ((studyQnaViewModel != null ? true : false)) {
                ObservableField<String> studyQnaViewModelContent = studyQnaViewModel.getContent();

                if ((studyQnaViewModelContent != null ? true : false)) {
                    studyQnaViewModelContent.set(etWriteTextCallbackArg_0);
                }
            }
        }
    };
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 6 to 12 of the 13-slot array; slots 0
        // to 5 hold the root and the five bound views.
        sViewsWithIds.put(R.id.main_appbar, 6);
        sViewsWithIds.put(R.id.main_toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_text_count, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.rating_bar, 11);
        sViewsWithIds.put(R.id.loading_progress, 12);
    }

    public QnaWriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private QnaWriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of watched observable fields, matching local field ids 0 to 3 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (FrameLayout) bindings[5]
                , (ImageButton) bindings[1]
                , (View) bindings[10]
                , (ProgressBar) bindings[12]
                , (AppBarLayout) bindings[6]
                , (Toolbar) bindings[7]
                , (RatingBar) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        this.btnRegistration.setTag(null);
        this.etTitle.setTag(null);
        this.etWriteText.setTag(null);
        this.flLoading.setTag(null);
        this.ibBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees all views assigned; it replaces the -1 initial flags
        // with only 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 subject, 0x2 loading, 0x4 hint and 0x8 content for field changes;
            // 0x10 view model, 0x20 click listener, 0x40 button name, 0x80 full pass.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match the ones each setter notifies; any other id returns false with no state
        // change.
        if (148 == variableId) {
            setStudyQnaViewModel((StudyQnaViewModel) variable);
        } else if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (9 == variableId) {
            setButtonName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStudyQnaViewModel(@Nullable StudyQnaViewModel StudyQnaViewModel) {
        this.mStudyQnaViewModel = StudyQnaViewModel;
        synchronized (this) {
            // Bit 0x10 is in all four field masks, so a new view model has every field re-read and
            // re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setButtonName(@Nullable String ButtonName) {
        this.mButtonName = ButtonName;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is the local field id given to updateRegistration in executeBindings; a true
        // result marks the binding for a rebind.
        switch (localFieldId) {
            case 0:
                return onSubjectChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onHintChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onContentChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onSubjectChanged(ObservableField<String> Subject, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set sends; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableField<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onHintChanged(ObservableField<String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onContentChanged(ObservableField<String> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set by setters or field changes
            // during view updates wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subjectGet = null;
        String hintGet = null;
        String contentGet = null;
        View.OnClickListener clickListener = mClickListener;
        StudyQnaViewModel studyQnaViewModel = mStudyQnaViewModel;
        String buttonName = mButtonName;
        Boolean loadingGet = null;
        ObservableField<String> subject = null;
        boolean loadingGetBoolean = false;
        ObservableField<Boolean> loading = null;
        ObservableField<String> hint = null;
        ObservableField<String> content = null;

        // 0x9f covers the full pass, the view model and the four field bits; the inner masks
        // narrow it per field, for example 0x91 is full pass, view model or subject.
        if ((dirtyFlags & 0x9fL) != 0) {


            if ((dirtyFlags & 0x91L) != 0) {

                if (studyQnaViewModel != null) {
                    // read studyQnaViewModel.subject
                    subject = studyQnaViewModel.getSubject();
                }
                // Registration runs even when subject is null, so a field from an earlier view
                // model stops being observed.
                updateRegistration(0, subject);

                // read studyQnaViewModel.subject.get()
                if (subject != null) {
                    subjectGet = subject.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                if (studyQnaViewModel != null) {
                    // read studyQnaViewModel.mIsLoading
                    loading = studyQnaViewModel.getMIsLoading();
                }
                updateRegistration(1, loading);

                // read studyQnaViewModel.mIsLoading.get()
                if (loading != null) {
                    loadingGet = loading.get();
                }// read safeUnbox(studyQnaViewModel.mIsLoading.get())
                // safeUnbox turns a null Boolean, from a missing view model, field or value, into
                // false.
                loadingGetBoolean = ViewDataBinding.safeUnbox(loadingGet);
            }
            if ((dirtyFlags & 0x94L) != 0) {

                if (studyQnaViewModel != null) {
                    // read studyQnaViewModel.hint
                    hint = studyQnaViewModel.getHint();
                }
                updateRegistration(2, hint);

                // read studyQnaViewModel.hint.get()
                if (hint != null) {
                    hintGet = hint.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {

                if (studyQnaViewModel != null) {
                    // read studyQnaViewModel.content
                    content = studyQnaViewModel.getContent();
                }
                updateRegistration(3, content);

                // read studyQnaViewModel.content.get()
                if (content != null) {
                    contentGet = content.get();
                }
            }
        }
        // 0xa0 means a full pass or a listener change; the three clickable views share one
        // listener.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnRegistration.setOnClickListener(clickListener);
            this.flLoading.setOnClickListener(clickListener);
            this.ibBack.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            TextViewBindingAdapter.setText(this.btnRegistration, buttonName);
        }
        // Only the full pass attaches the text watchers, so each view gets its inverse listener
        // after construction or invalidateAll rather than on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.btnRegistration, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, btnRegistrationAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTitleAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etWriteText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etWriteTextAttrChanged);
        }
        // Example: typing in the title sets subject, giving flags 0x1; 0x1 & 0x91 is nonzero, so
        // etTitle gets the same text back, while 0x1 & 0x94, 0x98 and 0x92 are zero and the other
        // views are left alone.
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.etTitle, subjectGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            this.etWriteText.setHint(hintGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            TextViewBindingAdapter.setText(this.etWriteText, contentGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // Runs only for bits 0x80, 0x10 or 0x2, so a loading flip updates just the overlay.
            BindingAdapters.setVisibility(this.flLoading, loadingGetBoolean);
        }
    }
}
