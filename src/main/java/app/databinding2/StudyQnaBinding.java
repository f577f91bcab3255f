package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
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

import app.player.binding.BindingAdapters;
import com.google.android.material.appbar.AppBarLayout;
import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.StudyQnaViewModel;

/**
 * Binds the study Q&A writing screen: title and body edit boxes are two-way bound to the view
 * model's subject and content, and the button text is two-way bound to buttonName. Dirty bits: 0x1
 * subject, 0x2 loading, 0x4 content, 0x8 view model, 0x10 click listener, 0x20 button name, 0x40
 * full rebind.
 */
public class StudyQnaBinding extends StudyQnaWritingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views indexed 6 to 11 are found only by id and get no bound values; indexes 1 to 5 are
        // reached through layout tags.
        sViewsWithIds.put(R.id.main_appbar, 6);
        sViewsWithIds.put(R.id.main_toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_text_count, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.loading_progress, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener buttonNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the button's current text back into mButtonName through setButtonName, which
            // marks 0x20 and schedules another rebind.
            String text = TextViewBindingAdapter.getTextString(btnRegistration);
            StudyQnaBinding thisBinding = StudyQnaBinding.this;
            String buttonName = thisBinding.buttonName;
            if (thisBinding != null) {
                thisBinding.setButtonName(text);
            }
        }
    };
    /**
     * Copies the title box into viewModel.subject. With no view model or no subject field the
     * typed text is not stored anywhere.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // studyQnaViewModel != null
            boolean studyQnaViewModelJavaLangObjectNull = false;
            // studyQnaViewModel.subject != null
            boolean studyQnaViewModelMSubjectJavaLangObjectNull = false;
            // studyQnaViewModel.subject
            ObservableField<String> studyQnaViewModelMSubject = null;
            // studyQnaViewModel
            StudyQnaViewModel studyQnaViewModel = this.studyQnaViewModel;

            // The view model is read into a local once, so a concurrent setStudyQnaViewModel
            // cannot swap it between this check and the use.
            studyQnaViewModelJavaLangObjectNull = (studyQnaViewModel) != (null);
            if (studyQnaViewModelJavaLangObjectNull) {

                studyQnaViewModelMSubject = studyQnaViewModel.getSubject();

                studyQnaViewModelMSubjectJavaLangObjectNull = (studyQnaViewModelMSubject) != (null);
                if (studyQnaViewModelMSubjectJavaLangObjectNull) {

                    studyQnaViewModelMSubject.set(text);
                }
            }
        }
    };
    private InverseBindingListener contentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as titleListener, but for the body box and viewModel.content.
            String text = TextViewBindingAdapter.getTextString(etWriteText);
            // localize variables for thread safety
            // studyQnaViewModel != null
            boolean studyQnaViewModelJavaLangObjectNull = false;
            // studyQnaViewModel
            StudyQnaViewModel studyQnaViewModel = this.studyQnaViewModel;
            // studyQnaViewModel.content != null
            boolean studyQnaViewModelMContentJavaLangObjectNull = false;
            // studyQnaViewModel.content
            ObservableField<String> studyQnaViewModelMContent = null;

            studyQnaViewModelJavaLangObjectNull = (studyQnaViewModel) != (null);
            if (studyQnaViewModelJavaLangObjectNull) {

                studyQnaViewModelMContent = studyQnaViewModel.getContent();

                studyQnaViewModelMContentJavaLangObjectNull = (studyQnaViewModelMContent) != (null);
                if (studyQnaViewModelMContentJavaLangObjectNull) {

                    studyQnaViewModelMContent.set(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public StudyQnaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 12 slots: root at 0, tagged views 1 to 5, id-only views 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StudyQnaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields and must match localFieldIds 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (FrameLayout) bindings[5]
                , (ImageButton) bindings[1]
                , (View) bindings[10]
                , (ProgressBar) bindings[11]
                , (AppBarLayout) bindings[6]
                , (Toolbar) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        // Clears the layout tags that mapBindings used to find these views, leaving the tag free
        // for other use.
        this.btnRegistration.setTag(null);
        this.etTitle.setTag(null);
        this.etWriteText.setTag(null);
        this.flLoading.setTag(null);
        this.ibBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough, because every branch mask in executeBindings includes 0x40.
            mDirtyFlags = 0x40L;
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
        // These ids are the same ones passed to notifyPropertyChanged in the setters. Unknown ids
        // return false and change nothing.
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
        // The field is written before its dirty bit is set, so the next executeBindings reads the
        // new value.
        this.studyQnaViewModel = StudyQnaViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setButtonName(@Nullable String buttonName) {
        this.buttonName = buttonName;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 subject, 1 loading, 2 content.
        switch (localFieldId) {
            case 0: {
                return onChangeStudyQnaViewModelSubject((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeStudyQnaViewModelLoading((ObservableField<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeStudyQnaViewModelContent((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeStudyQnaViewModelSubject(ObservableField<String> StudyQnaViewModelSubject, int fieldId) {
        // ObservableField reports a change of its value with field id 0. Other ids are ignored and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStudyQnaViewModelLoading(ObservableField<Boolean> StudyQnaViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStudyQnaViewModelContent(ObservableField<String> StudyQnaViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean studyQnaViewModelLoadingGet = false;
        StudyQnaViewModel studyQnaViewModel = this.studyQnaViewModel;
        View.OnClickListener clickListener = this.clickListener;
        String studyQnaViewModelSubjectGet = null;
        String studyQnaViewModelContentGet = null;
        String buttonName = this.buttonName;
        ObservableField<Boolean> studyQnaViewModelLoading = null;
        ObservableField<String> studyQnaViewModelSubject = null;
        ObservableField<String> studyQnaViewModelContent = null;
        Boolean studyQnaViewModelLoadingValue = null;

        // 0x4f is every bit that depends on the view model: 0x40, 0x8 and the three field bits.
        if ((dirtyFlags & 0x4fL) != 0) {

            // 0x49 = 0x40 | 0x8 | 0x1, so the subject is reread on a full rebind, a new view
            // model, or a subject change.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (studyQnaViewModel != null) {
                        studyQnaViewModelSubject = studyQnaViewModel.getSubject();
                    }
                    // Re-registers slot 0 on every pass, so a replaced view model's old subject
                    // field stops causing rebinds. A null view model registers null.
                    updateRegistration(0, studyQnaViewModelSubject);

                    if (studyQnaViewModelSubject != null) {
                        studyQnaViewModelSubjectGet = studyQnaViewModelSubject.get();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (studyQnaViewModel != null) {
                        studyQnaViewModelLoading = studyQnaViewModel.getMIsLoading();
                    }
                    updateRegistration(1, studyQnaViewModelLoading);

                    if (studyQnaViewModelLoading != null) {
                        studyQnaViewModelLoadingValue = studyQnaViewModelLoading.get();
                    }

                    // A null view model, null field or null value all become false.
                    studyQnaViewModelLoadingGet = ViewDataBinding.safeUnbox(studyQnaViewModelLoadingValue);
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (studyQnaViewModel != null) {
                        studyQnaViewModelContent = studyQnaViewModel.getContent();
                    }
                    updateRegistration(2, studyQnaViewModelContent);

                    if (studyQnaViewModelContent != null) {
                        studyQnaViewModelContentGet = studyQnaViewModelContent.get();
                    }
            }
        }
        // the button text is set before the text watchers are attached
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.btnRegistration, buttonName);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.btnRegistration, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, buttonNameListener);
            // The watchers are attached only on a full rebind (0x40), so they are added once
            // rather than on every pass.
            TextViewBindingAdapter.setTextWatcher(this.etTitle, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleListener);
            TextViewBindingAdapter.setTextWatcher(this.etWriteText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, contentListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.etTitle, studyQnaViewModelSubjectGet);
        }
        // 0x50 = 0x40 | 0x10. The same listener serves all three views, so it must tell them apart
        // by the view it is given.
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnRegistration.setOnClickListener(clickListener);
            this.flLoading.setOnClickListener(clickListener);
            this.ibBack.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            BindingAdapters.setVisibility(this.flLoading, studyQnaViewModelLoadingGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            TextViewBindingAdapter.setText(this.etWriteText, studyQnaViewModelContentGet);
        }
    }
}
