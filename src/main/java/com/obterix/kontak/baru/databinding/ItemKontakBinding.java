/*
 * Data binding for the item_kontak row layout. It gives the layout's views typed fields and copies
 * a ContakModel's name and number into two TextViews. Views are found once, by slot index, through
 * mapBindings. setKontak stores the model, sets a dirty bit and asks for a rebind; executeBindings
 * later reads and clears the bits and writes the text. Bit 0x1 marks a changed contact and 0x2 a
 * full invalidation, and either one refreshes both TextViews. The static inflate and bind methods
 * create instances after checking that the view carries this layout's tag.
 */
package com.obterix.kontak.baru.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obterix.kontak.baru.BR;
import com.obterix.kontak.baru.R;
import com.obterix.kontak.baru.model.ContakModel;

public class ItemKontakBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_fotokontak, 3);
        sViewsWithIds.put(R.id.aa, 4);
        sViewsWithIds.put(R.id.del, 5);
        sViewsWithIds.put(R.id.edt, 6);
        sViewsWithIds.put(R.id.tlp, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout aa;
    @NonNull
    public final android.support.v7.widget.CardView cv;
    @NonNull
    public final android.widget.ImageButton del;
    @NonNull
    public final android.widget.ImageButton edt;
    @NonNull
    public final android.widget.ImageView ivFotokontak;
    @NonNull
    public final android.widget.ImageButton tlp;
    @NonNull
    public final android.widget.TextView tvNamakontak;
    @NonNull
    public final android.widget.TextView tvNomorkontak;
    // variables
    private ContakModel mKontak;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemKontakBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7, one per view in the layout. Each view is cast below by its slot
        // number.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.aa = (android.widget.LinearLayout) bindings[4];
        this.cv = (android.support.v7.widget.CardView) bindings[0];
        // Clears the lookup tags left on tagged views once they have been resolved.
        this.cv.setTag(null);
        this.del = (android.widget.ImageButton) bindings[5];
        this.edt = (android.widget.ImageButton) bindings[6];
        this.ivFotokontak = (android.widget.ImageView) bindings[3];
        this.tlp = (android.widget.ImageButton) bindings[7];
        this.tvNamakontak = (android.widget.TextView) bindings[1];
        this.tvNamakontak.setTag(null);
        this.tvNomorkontak = (android.widget.TextView) bindings[2];
        this.tvNomorkontak.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes both TextViews even before a
        // contact is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.kontak is 1; any other id is left unset and reported as false.
            case BR.kontak :
                setKontak((ContakModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setKontak(@Nullable ContakModel Kontak) {
        this.mKontak = Kontak;
        synchronized(this) {
            // ORs in the contact bit under the lock, so a pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.kontak);
        super.requestRebind();
    }
    @Nullable
    public ContakModel getKontak() {
        return mKontak;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while the views are being
        // written sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String kontakNamaKontak = null;
        java.lang.String kontakNomor = null;
        com.obterix.kontak.baru.model.ContakModel kontak = mKontak;

        // 0x3 covers both the contact bit 0x1 and the invalidation bit 0x2. For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null contact leaves both strings null, so both TextViews are set to null text.
                if (kontak != null) {
                    // read kontak.namaKontak
                    kontakNamaKontak = kontak.getNamaKontak();
                    // read kontak.nomor
                    kontakNomor = kontak.getNomor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both TextViews are written together, because a single dirty check covers both.
            TextViewBindingAdapter.setText(this.tvNamakontak, kontakNamaKontak);
            TextViewBindingAdapter.setText(this.tvNomorkontak, kontakNomor);
        }
    }
    @NonNull
    public static ItemKontakBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKontakBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemKontakBinding)DataBindingUtil.<ItemKontakBinding>inflate(inflater, com.obterix.kontak.baru.R.layout.item_kontak, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemKontakBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKontakBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the root, which must carry the item_kontak tag.
        return bind(inflater.inflate(com.obterix.kontak.baru.R.layout.item_kontak, null, false), bindingComponent);
    }
    @NonNull
    public static ItemKontakBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemKontakBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from item_kontak, whose root carries the tag
        // layout/item_kontak_0.
        if (!"layout/item_kontak_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemKontakBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): kontak
        flag 1 (0x2L): null
    flag mapping end*/
}
