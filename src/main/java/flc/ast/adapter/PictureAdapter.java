/*
 * Multi-type adapter for ImageItem that carries a public editMode flag, which starts out false.
 */
package flc.ast.adapter;

import provider.AdapterItemProvider;

import model.ImageItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PictureAdapter extends StkProviderMultiAdapter<ImageItem> {
    public boolean editMode;

    public PictureAdapter() {
        this.editMode = false;
        addItemProvider(new StkSingleSpanProvider<>(118));
        // The item provider receives this adapter itself, together with 1.
        addItemProvider(new AdapterItemProvider(this, 1));
    }
}
