package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the system's media store, the host's part that Robolectric's content resolver
 * lacks: each inserted picture is kept as a file and handed back by its content URI. The start
 * and the tests register it under the authority "media".
 */
public class MediaStoreStandIn extends ContentProvider {

	private final Map<String, ContentValues> rows = new HashMap<String, ContentValues>();
	private long next_id = 1;

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		Uri item = ContentUris.withAppendedId(uri, next_id++);
		rows.put(item.getLastPathSegment(), new ContentValues(values));
		return item;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		ContentValues row = rows.get(uri.getLastPathSegment());
		if (row == null)
			return 0;
		row.putAll(values);
		return 1;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		file(uri).delete();
		return rows.remove(uri.getLastPathSegment()) == null ? 0 : 1;
	}

	@Override
	public String getType(Uri uri) {
		ContentValues row = rows.get(uri.getLastPathSegment());
		return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		if (!rows.containsKey(uri.getLastPathSegment()))
			throw new FileNotFoundException(uri.toString());
		return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
	}

	/**
	 * Nothing in the app queries the media store.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return null;
	}

	private File file(Uri uri) {
		return new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
	}

}
