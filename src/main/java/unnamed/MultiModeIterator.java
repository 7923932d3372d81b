/*
 * Iterator with four modes, set by the constructor used. Mode 0 generates items lazily from an
 * IteratorSource: step yields the first item, block maps each item to the next, and null ends the
 * run. Modes 1 and 2 delegate to a sequence built over a p82 or x82; the sequence block receives
 * this iterator, and remove deletes a key at index from the source. Mode 3 walks a linked
 * persistent map: current holds the next key, each entry's nextKey links onward, and index counts
 * steps up to the map's size, starting from the default 0.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MultiModeIterator implements Iterator, CollectionMarker {

    public final Object source;
    public final int mode;
    public Object current;
    public int index;

    public MultiModeIterator(final IteratorSource source) {
        this.mode = 0;
        this.source = source;
        this.index = -2;
    }

    public MultiModeIterator(final x82 source) {
        this.mode = 2;
        this.source = source;
        this.index = -1;
        this.current = SequenceBuilder.build(new SetSequenceBlock(source, this, null));
    }

    public MultiModeIterator(final p82 source) {
        this.mode = 1;
        this.source = source;
        this.index = -1;
        this.current = SequenceBuilder.build(new MapSequenceBlock(source, this, null));
    }

    public MultiModeIterator(final Object current, final Map source) {
        this.mode = 3;
        this.current = current;
        this.source = source;
    }

    // index -2: nothing produced yet, -1: the current item was handed out, 0: done, 1: item ready
    public void advance() {
        final int state = this.index;
        final IteratorSource iteratorSource = (IteratorSource) this.source;
        Object invoke;
        // The first call uses step; later calls feed the last item to block. Either way, a null
        // result ends the iteration.
        if (state == -2) {
            invoke = ((Action) iteratorSource.step).run();
        }
        else {
            final y61 block = (y61) iteratorSource.block;
            invoke = block.i(this.current);
        }
        this.current = invoke;
        this.index = invoke == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                // hasNext advances only when no item is waiting, so repeated calls don't skip
                // items.
                if (this.index < 0) {
                    this.advance();
                }
                return this.index == 1;
            }
            case 1: {
                return ((SequenceIterator) this.current).hasNext();
            }
            case 2: {
                return ((SequenceIterator) this.current).hasNext();
            }
            default: {
                return this.index < ((Map) this.source).size();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            default: {
                Object element = null;
                if (this.hasNext()) {
                    element = this.current;
                    ++this.index;
                    // The current key must still find its entry; a missing entry means the
                    // element's hash changed, which is reported as a concurrent modification.
                    final PersistentEntry persistentEntry = (PersistentEntry) ((Map) this.source).get(element);
                    if (persistentEntry != null) {
                        this.current = persistentEntry.nextKey;
                    }
                    else {
                        throw new ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
                    }
                }
                else {
                    j01.e();
                }
                return element;
            }
            case 1: {
                return ((SequenceIterator) this.current).next();
            }
            case 2: {
                return ((SequenceIterator) this.current).next();
            }
            case 0: {
                if (this.index < 0) {
                    this.advance();
                }
                if (this.index == 0) {
                    j01.e();
                    return null;
                }
                final Object item = this.current;
                // Marking the item as handed out makes the next hasNext or next compute the
                // following item from it.
                this.index = -1;
                return item;
            }
        }
    }

    @Override
    public final void remove() {
        final int mode = this.mode;
        switch (mode) {
            case 3: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 2: {
                // An index of -1 means there is nothing to remove, and resetting it after a
                // removal makes a second remove do nothing.
                if (this.index != -1) {
                    ((x82) this.source).keys.removeIndex(this.index);
                    this.index = -1;
                    break;
                }
                break;
            }
            case 1: {
                if (this.index != -1) {
                    ((p82) this.source).keys.removeAtIndex(this.index);
                    this.index = -1;
                    break;
                }
                break;
            }
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
