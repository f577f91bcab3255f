/*
 * Binds one lecture row. Each setter stores its value in a field inherited from
 * ItemLectureBinding, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose mask matches. The root layout carries a
 * ClickHandler that routes taps to _internalCallbackOnClick, which hands the current lecture and
 * position to the LectureItemListener. invalidateAll sets bit 0x1000, which is part of every mask,
 * so a full invalidation rebinds every view. mDirtyFlags is only read or written inside
 * synchronized (this) blocks, so a setter and a binding pass never interleave on the bits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;
import callback.ClickHandler;
import listener.LectureItemListener;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture;

public class LectureItemBinding2 extends ItemLectureBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no expression are looked up by id and stored at indices 10 to
        // 13 of the bindings array. mapBindings fills indices 0 to 9 from the layout's other
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_thumbnail, 10);
        sViewsWithIds.put(R.id.iv_thumbnail, 11);
        sViewsWithIds.put(R.id.img_check, 12);
        sViewsWithIds.put(R.id.ll_course_name_layout, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTime;
    @NonNull
    private final android.widget.RelativeLayout rlLastMarker;
    @NonNull
    private final android.widget.LinearLayout llDownload;
    @NonNull
    private final android.widget.TextView tvDownloadText;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // runtime
    private long mDirtyFlags = -1L;

    public LectureItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns 14 slots, one per index read in the
        // private constructor. The size has to reach past the highest index, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }


    private LectureItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable slots this binding watches. None of its variables is
        // observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        // The binding tags are only needed by mapBindings. Clearing them once each view is
        // captured leaves the views' tags free for other use.
        this.cbSelectLesson.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        this.rlLastMarker = (android.widget.RelativeLayout) bindings[3];
        this.rlLastMarker.setTag(null);
        this.llDownload = (android.widget.LinearLayout) bindings[6];
        this.llDownload.setTag(null);
        this.tvDownloadText = (android.widget.TextView) bindings[7];
        this.tvDownloadText.setTag(null);
        this.tvFreeTag.setTag(null);
        this.tvIndex.setTag(null);
        this.tvRate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // This replaces the starting value -1L with the single full-rebind bit, so the first pass
        // runs every block of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x1000 is in every mask of executeBindings, so any
            // other bit still pending would add nothing.
            mDirtyFlags = 0x1000L;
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
        // Ids are matched to setters one by one, and an unknown id returns false so the caller
        // knows the variable is not part of this layout. A wrong type for a known id throws
        // ClassCastException. Passing null for the ids of setPosition, setDownloadCheck, setIsLast
        // or setPosColor throws NullPointerException when unboxing to the primitive parameter.
        boolean variableSet = true;
        if (76 == variableId) {
            setIsSelectMode((Boolean) variable);
        } else if (110 == variableId) {
            setPosition((Integer) variable);
        } else if (136 == variableId) {
            setSiteCode((String) variable);
        } else if (39 == variableId) {
            setDownloadCheck((Boolean) variable);
        } else if (68 == variableId) {
            setIsLast((Boolean) variable);
        } else if (44 == variableId) {
            setDownloadString((String) variable);
        } else if (10 == variableId) {
            setCallback((LectureItemListener) variable);
        } else if (84 == variableId) {
            setLecture((DetailLecture) variable);
        } else if (28 == variableId) {
            setCourseName((String) variable);
        } else if (119 == variableId) {
            setRate((String) variable);
        } else if (109 == variableId) {
            setPosColor((Integer) variable);
        } else if (150 == variableId) {
            setTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelectMode(@Nullable Boolean IsSelectMode) {
        // Every dirtying setter follows the same order: store the field, set its bit under the
        // lock, notify with the same id setVariable uses, then requestRebind so the next pass
        // picks the change up.
        this.isSelectMode = IsSelectMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Bit 0x2 appears in no mask of executeBindings, so a new position changes no view. It is
        // only read when the row is tapped.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setSiteCode(@Nullable String SiteCode) {
        // siteCode is read neither by executeBindings nor by the click handler, so it is stored
        // without a dirty bit, notification or rebind.
        this.siteCode = SiteCode;
    }

    @Override
    public void setDownloadCheck(boolean DownloadCheck) {
        this.downloadCheck = DownloadCheck;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setIsLast(boolean IsLast) {
        this.isLast = IsLast;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setDownloadString(@Nullable String DownloadString) {
        this.downloadString = DownloadString;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable LectureItemListener Callback) {
        // Like position, bit 0x40 is in no binding mask. The listener is read at tap time, so a
        // new callback takes effect on the next tap without any view being touched.
        this.callback = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLecture(@Nullable DetailLecture Lecture) {
        // Bit 0x80 feeds the 0x1080 blocks, which take four values from the lecture together: the
        // checkbox state, the free tag, the index text and the title.
        this.lecture = Lecture;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setCourseName(@Nullable String CourseName) {
        // courseName is not read by executeBindings, so it is stored without a dirty bit or
        // rebind.
        this.courseName = CourseName;
    }

    @Override
    public void setRate(@Nullable String Rate) {
        this.rate = Rate;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setPosColor(int posColor) {
        // Bit 0x400 is used only by mask 0x1400, which repaints the root background.
        this.posColor = posColor;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.time = Time;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the rest
        // of this pass sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvFreeTagSampleYn = null;
        java.lang.String tvTitleLname = null;
        java.lang.String tvDownloadTextDownloadString = null;
        boolean cbSelectLessonIsSelect = false;
        // Fields are copied into locals so every block below works from one set of values, even if
        // a setter changes a field during the pass.
        java.lang.Boolean isSelectMode = this.isSelectMode;
        boolean downloadCheck = this.downloadCheck;
        boolean isLast = this.isLast;
        java.lang.String downloadString = this.downloadString;
        com.telbemex.siwonlectureroom.data.network.dto.DetailLecture lecture = this.lecture;
        java.lang.String rate = this.rate;
        int posColor = this.posColor;
        java.lang.String tvTimeTime = time;
        boolean isSelectModeBoolean = false;
        boolean lectureIsSelect = false;
        java.lang.String tvIndexLectureCurriculum = null;

        // Each mask joins a variable's bit with 0x1000. Example: after setDownloadString alone,
        // dirtyFlags is 0x20. 0x20 & 0x1020 is nonzero, so tvDownloadText is rewritten. 0x20 &
        // 0x1080 is 0, so the lecture views are left untouched.
        if ((dirtyFlags & 0x1001L) != 0) {
            // split data binding Boolean object null checks to boolean value
            isSelectModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelectMode);
        }

        if ((dirtyFlags & 0x1080L) != 0) {
            // With a null lecture the four values keep their defaults, null strings and false. The
            // checkbox is then unchecked, and null goes to the free tag, index and title adapters.
            if (lecture != null) {
                tvFreeTagSampleYn = lecture.getSample();
                tvIndexLectureCurriculum = lecture.getCurriculum();
                lectureIsSelect = lecture.isSelect();
                tvTitleLname = lecture.getLname();
            }

            // lectureIsSelect is already a primitive here, so safeUnbox just passes it through.
            cbSelectLessonIsSelect = androidx.databinding.ViewDataBinding.safeUnbox(lectureIsSelect);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            tvDownloadTextDownloadString = downloadString;
        }

        if ((dirtyFlags & 0x1080L) != 0) {
            // The checkbox gets its checked state here and its visibility separately from
            // isSelectMode in the 0x1001 block.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectLesson, cbSelectLessonIsSelect);
            BindingAdapters.setVisibleYN(this.tvFreeTag, tvFreeTagSampleYn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, tvIndexLectureCurriculum);
            BindingAdapters.setHtmlText(this.tvTitle, tvTitleLname);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            app.player.binding.BindingAdapters.setVisibility(this.cbSelectLesson, isSelectModeBoolean);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Converters.convertColorToDrawable wraps the int in a ColorDrawable, so posColor has
            // to be a color value, not a resource id.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(posColor));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // mCallback2 never changes, so it only needs attaching on a full invalidation. The
            // handler itself looks up callback, lecture and position when the tap happens.
            this.rootLayout.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeTime);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            BindingAdapters.setCustomVisible(this.rlLastMarker, isLast);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            BindingAdapters.setCustomVisible(this.llDownload, downloadCheck);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadText, tvDownloadTextDownloadString);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, rate);
        }
    }

    /**
     * sourceId is not checked because mCallback2, created with id 1, is the only ClickHandler
     * here. The fields are read at tap time, so the listener gets the lecture and position last
     * set, even if no binding pass has run since.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = this.position;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        LectureItemListener callback = this.callback;
        // lecture
        com.telbemex.siwonlectureroom.data.network.dto.DetailLecture lecture = this.lecture;

        // If no callback is set the tap is dropped. The lecture is passed as it is, including
        // null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onClick(lecture, position);
        }
    }

}
