/*
 * Album list adapter with two item providers: the library's single-span provider given 150, and
 * IndexedItemProvider(0), which draws each album as a tile.
 */
package flc.ast.adapter;

import com.stark.camera.kit.height.IndexedItemProvider;

import model.AlbumInfo;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AlbumAdapter extends StkProviderMultiAdapter<AlbumInfo> {
    public AlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(150));
        addItemProvider(new IndexedItemProvider(0));
    }
}
