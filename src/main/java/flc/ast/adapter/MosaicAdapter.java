/*
 * Multi-type adapter for MosaicItem, configured with a single-span provider taking 55 and an
 * IndexedItemProvider taking 5; it adds no behaviour of its own.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.IndexedItemProvider;

import model.MosaicItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MosaicAdapter extends StkProviderMultiAdapter<MosaicItem> {
    public MosaicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(55));
        addItemProvider(new IndexedItemProvider(5));
    }
}
