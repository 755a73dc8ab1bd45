/*
 * Holds typed references to the popup's two EditTexts and two Buttons, which mapBindings finds
 * once in the constructor. inflate inflates the layout and passes the result to bind, which checks
 * the root's tag before constructing. The dirty flags have a single bit. Because nothing is bound,
 * executeBindings only clears that bit, and hasPendingBindings reports true only between
 * invalidateAll and the next execution.
 */
package com.obterix.kontak.baru.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obterix.kontak.baru.R;

/**
 * Binding for popup_tambah_kontak. It holds the popup's two fields and its Save and Cancel buttons;
 * the layout has no variables.
 */
public class PopupTambahKontakBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids, and values are slots in the array mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 holds the root; the id-only views fill slots 1 to 4.
        sViewsWithIds.put(R.id.tienama, 1);
        sViewsWithIds.put(R.id.tienomor, 2);
        sViewsWithIds.put(R.id.btn_save, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    // views
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnSave;
    @NonNull
    public final android.widget.EditText tienama;
    @NonNull
    public final android.widget.EditText tienomor;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to super is the number of observable fields this layout watches. The 5 passed
     * to mapBindings is the root slot plus the four id views.
     */
    public PopupTambahKontakBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.Button) bindings[4];
        this.btnSave = (android.widget.Button) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tienama = (android.widget.EditText) bindings[1];
        this.tienomor = (android.widget.EditText) bindings[2];
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets the flag so the first rebind pass runs executeBindings, which here only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the layout's single flag, replacing the all-ones value the
                // field starts with.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass instead of running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout watches no observable fields, so it never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; only the flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PopupTambahKontakBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false returns the view unattached; MainActivity attaches it
        // later through dialog.setContentView.
        return bind(inflater.inflate(com.obterix.kontak.baru.R.layout.popup_tambah_kontak, null, false), bindingComponent);
    }
    @NonNull
    public static PopupTambahKontakBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A view from another layout fails, as does
        // an untagged one, whose message ends in "null".
        if (!"layout/popup_tambah_kontak_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupTambahKontakBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
