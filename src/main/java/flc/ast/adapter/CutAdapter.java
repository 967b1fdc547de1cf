/*
 * Multi-type list adapter for RatioItem rows, built from a single-span provider with argument 90
 * and an IndexedItemProvider with argument 4.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.IndexedItemProvider;

import model.RatioItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CutAdapter extends StkProviderMultiAdapter<RatioItem> {
    public CutAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new IndexedItemProvider(4));
    }
}
