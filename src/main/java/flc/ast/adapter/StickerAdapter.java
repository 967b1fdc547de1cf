/*
 * Sticker picker adapter: the library's single-span provider given 60, plus
 * IndexedItemProvider(9), which shows each StickerItem's drawable in a tile.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.IndexedItemProvider;

import bean.StickerItem;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class StickerAdapter extends StkProviderMultiAdapter<StickerItem> {
    public StickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(60));
        addItemProvider(new IndexedItemProvider(9));
    }
}
