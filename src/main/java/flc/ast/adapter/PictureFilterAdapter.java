/*
 * Adapter for FilterItem lists, assembled from a single-span provider with 80 and an
 * IndexedItemProvider with 6, with no logic beyond that setup.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.IndexedItemProvider;

import model.FilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PictureFilterAdapter extends StkProviderMultiAdapter<FilterItem> {
    public PictureFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new IndexedItemProvider(6));
    }
}
