/*
 * Binds a Member's fields to four formatted texts and a profile image, and a click listener to the
 * edit-info view. Each setter stores its value, sets one bit in mDirtyFlags under a lock on this
 * object, and requests a rebind. executeBindings then takes a copy of the flags, clears them, and
 * redoes only the view updates whose bits are set. The constructors map the layout's views into
 * fixed slots and end with invalidateAll, so the first pass updates every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.adapter.BindingAdapters;
import com.google.android.material.tabs.TabLayout;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Member;

/**
 * Binds a Member to the profile texts and image. Only tvEditInfo receives the click listener.
 */
public class MypageBinding extends MypageFragmentBinding {

    /**
     * Null means the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have no binding tag, so mapBindings finds them by id and stores each
        // one in the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.cil_profile, 7);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tabs_menu, 8);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tab_line, 9);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.viewpager_mypage, 10);
    }

    public MypageBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
                                // Eleven slots: 0 to 6 are tagged views, 7 to 10 are found by id.
                                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                                                sIncludes, sViewsWithIds));
    }
                /**
                 * Each slot is cast to the type the superclass parameter expects, so slot numbers
                 * and argument order must stay in step with the layout.
                 */
                private MypageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                                // Index 0 is passed up as clMypageLayout, which is why there is no
                                // separate root field.
                                super(bindingComponent, root, 0
                                                , (CoordinatorLayout) bindings[7]
                                                , (ConstraintLayout) bindings[0]
                                                , (ImageView) bindings[1]
                                                , (View) bindings[9]
                                                , (TabLayout) bindings[8]
                                                , (TextView) bindings[2]
                                                , (TextView) bindings[6]
                                                , (TextView) bindings[4]
                                                , (TextView) bindings[5]
                                                , (TextView) bindings[3]
                                                , (ViewPager) bindings[10]
                                );        this.clMypageLayout.setTag(null);
        // Clears the tags that mapBindings read to place views in slots 0 to 6.
        this.ivProfile.setTag(null);
        this.tvCompany.setTag(null);
        this.tvEditInfo.setTag(null);
        this.tvId.setTag(null);
        this.tvJoinDate.setTag(null);
        this.tvName.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // Runs last, after every view field is set, so the first rebind can touch all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only while holding this lock, because setters and
        // executeBindings may run at different times.
        synchronized(this) {
            // 0x4 is the full-rebind bit. 0x1 is clickListener and 0x2 is member.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 94 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type fails at the cast.
        if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (94 == variableId) {
            setMember((Member) variable);
        }
        else {
            // An unknown id leaves everything unchanged, and the false result tells the caller the
            // variable is not handled here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The field is written before the bit is set, so a rebind that sees the bit also sees the
        // new value.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable Member member) {
        this.mMember = member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is observed field by field, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setter that runs during this pass sets its bit
        // again and gets a later rebind, not a lost one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // member
        Member member = this.mMember;
        // member.id
        String memberId = null;
        // member != null
        boolean memberJavaLangObjectNull = false;
        // member.k_name
        String memberKName = null;
        // member.register_date
        String memberRegisterDate = null;
        // member.user_image
        String memberUserImage = null;
        // tvId.getResources().getString(R.string.mypage_id, member.id)
        String tvIdResourcesGetStringMypageIdMemberId = null;
        // member.company
        String memberCompany = null;
        // tvName.getResources().getString(R.string.mypage_kname, member.k_name)
        String tvNameResourcesGetStringMypageKnameMemberKName = null;
        // tvJoinDate.getResources().getString(R.string.mypage_join_date_format, member.register_date)
        String tvJoinDateResourcesGetStringMypageJoinDateFormatMemberRegisterDate = null;
        // tvCompany.getResources().getString(R.string.mypage_kname, member.company)
        String tvCompanyResourcesGetStringMypageKnameMemberCompany = null;

        // 0x6 means the member changed or a full rebind is running.
        if ((dirtyFlags & 0x6L) != 0) {

                // member != null
                memberJavaLangObjectNull = (member) != (null);
                // With a null member, every field stays null, but all four strings are still
                // formatted with null arguments.
                if (memberJavaLangObjectNull) {

                    // Each getter is called only after the null check above, once per pass.
                    memberId = member.getId();
                    memberKName = member.getK_name();
                    memberRegisterDate = member.getRegister_date();
                    memberUserImage = member.getUser_image();
                    memberCompany = member.getCompany();
                }

                // Each format string is read through its own TextView's Resources, so that view's
                // configuration applies.
                tvIdResourcesGetStringMypageIdMemberId = tvId.getResources().getString(R.string.mypage_id, memberId);
                tvNameResourcesGetStringMypageKnameMemberKName = tvName.getResources().getString(R.string.mypage_kname, memberKName);
                tvJoinDateResourcesGetStringMypageJoinDateFormatMemberRegisterDate = tvJoinDate.getResources().getString(R.string.mypage_join_date_format, memberRegisterDate);
                // The company is formatted with the same mypage_kname string as the name.
                tvCompanyResourcesGetStringMypageKnameMemberCompany = tvCompany.getResources().getString(R.string.mypage_kname, memberCompany);
        }
        // Uses the same mask as the block above, so only the values computed there are applied.
        // For example, after setMember alone the flags are 0x2: 0x2 & 0x6 is 0x2, so the texts and
        // image are redone, while 0x2 & 0x5 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null member the URL passed here is null.
            BindingAdapters.setImageUrl(this.ivProfile, memberUserImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, tvCompanyResourcesGetStringMypageKnameMemberCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, tvIdResourcesGetStringMypageIdMemberId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinDate, tvJoinDateResourcesGetStringMypageJoinDateFormatMemberRegisterDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameResourcesGetStringMypageKnameMemberKName);
        }
        // 0x5 means the click listener changed or a full rebind is running.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener is passed through as it is, replacing any earlier one.
            this.tvEditInfo.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
