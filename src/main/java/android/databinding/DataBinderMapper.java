/*
 * Picks the binding class for a layout id and calls its bind method on the inflated view. A layout
 * id not listed here, such as activity_main, falls through to null, so callers must treat null as
 * "not a bound layout".
 */
package android.databinding;

/**
 * What the data binding compiler would generate: finds the binding class of each bound layout.
 */
class DataBinderMapper {
    // The manifest's minSdkVersion.
    final static int TARGET_MIN_SDK = 14;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
            case com.obterix.kontak.baru.R.layout.item_kontak:
                return com.obterix.kontak.baru.databinding.ItemKontakBinding.bind(view, bindingComponent);
            case com.obterix.kontak.baru.R.layout.popup_tambah_kontak:
                return com.obterix.kontak.baru.databinding.PopupTambahKontakBinding.bind(view, bindingComponent);
        }
        return null;
    }
}
