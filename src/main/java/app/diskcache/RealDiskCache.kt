/*
 * Wraps a journal-based cache behind the DiskCache interface. String keys are hashed before they
 * reach the journal. Every entry holds two files: metadata at index 0 and data at index 1. Journal
 * editors and snapshots are wrapped so that callers only see these two paths, with commit
 * producing a snapshot and openEditor producing an editor.
 */
package app.diskcache

import app.diskcache.JournalCache.JournalEditor
import app.diskcache.JournalCache.JournalSnapshot

import kotlinx.coroutines.CoroutineDispatcher

import okio.FileSystem
import okio.Path
import okio.ByteString.Companion.encodeUtf8

internal class RealDiskCache(
  val maxSize: Long,
  val directory: Path,
  override val fileSystem: FileSystem,
  cleanupDispatcher: CoroutineDispatcher,
) : DiskCache {
  private val journal = JournalCache(
    fileSystem = fileSystem,
    directory = directory,
    cleanupDispatcher = cleanupDispatcher,
    maxSize = maxSize,
    appVersion = APP_VERSION,
    valueCount = DISK_CACHE_ENTRY_COUNT,
  )

  /**
   * Returns null when the journal has no readable entry for the hashed key.
   */
  override fun get(key: String): DiskCache.Snapshot? =
    journal[key.hashKey()]?.let(::SnapshotImpl)

  /**
   * Returns null whenever the journal gives no editor for the hashed key.
   */
  override fun edit(key: String): DiskCache.Editor? =
    journal.edit(key.hashKey())?.let(::EditorImpl)

  /**
   * MD5 hex turns a key of any length or character set into a 32-character string of lowercase hex
   * digits. For example, a long URL and a short word both become 32 characters.
   */
  private fun String.hashKey() = encodeUtf8().md5().hex()

  private class EditorImpl(private val snapshotEditor: JournalEditor) : DiskCache.Editor {
    override val metadata
      get() = snapshotEditor.file(DISK_CACHE_METADATA_INDEX)
    override val data
      get() = snapshotEditor.file(DISK_CACHE_DATA_INDEX)

    // Commit returns null when the journal's editor yields no snapshot.
    override fun commit() = snapshotEditor.snapshot()?.let(::SnapshotImpl)
    override fun abort() = snapshotEditor.abort()
  }

  private class SnapshotImpl(private val snapshot: JournalSnapshot) : DiskCache.Snapshot {
    override val metadata
      get() = snapshot.file(DISK_CACHE_METADATA_INDEX)
    override val data
      get() = snapshot.file(DISK_CACHE_DATA_INDEX)

    override fun openEditor() = snapshot.openEditor()?.let(::EditorImpl)
    override fun close() = snapshot.close()
  }

  companion object {
    private const val APP_VERSION = 1
    /**
     * This count tells the journal how many files each entry has. It must stay equal to the number
     * of index constants below, which are 0 and 1.
     */
    private const val DISK_CACHE_ENTRY_COUNT = 2
    private const val DISK_CACHE_METADATA_INDEX = 0
    private const val DISK_CACHE_DATA_INDEX = 1
  }
}
