/*
 * Hands out reusable elements by integer id from an array that either gives each id its own slot
 * or, when there are fewer slots than ids, maps an id to the slot at id modulo length. In the
 * modulo mode, positions records which id owns each slot. An element taken over by another id goes
 * to recycle before it is returned.
 */
package com.ixlerel.dev318620.app706234;

import java.util.Arrays;

/**
 * Collection of "reusable" objects that can be attached to indices of another collection.
 * A possibility to "detect" "collision" (i.e. two different indices attached to the same object) is provided.
 * When objects are attached via a specific index and this object collides with another object of another index,
 * the previous object gets "recycled".
 */
public abstract class ObjectPool<E> {
  
  /**
   * Slot storage. positions stays null in direct mode; in modulo mode it holds the owning id of
   * each slot, or -1 when the slot is free.
   */
  private E[] elements;
  private int[] positions;
  
  private int count;
  private int blockSize;
  private int capacityHint;
  
  protected ObjectPool(int blockSize, int capacityHint) {
    this.blockSize = blockSize;
    this.capacityHint = capacityHint;
  }
  
  protected abstract E createElement();
  protected abstract void recycle(E elem);
  protected abstract E[] newArray(int length);
  
  public final E get(int id) {
    // With the current length as the minimum, this call never grows an existing array; it only
    // creates the first one and records count.
    ensureCapacity(elements == null ? blockSize : elements.length, count);
    
    int index = id;
    if (elements != null) {
      if (elements.length >= count) {
        if (elements[id] == null) {
          elements[id] = createElement();
        }
      } else {
        // Example: with 16 slots, count 40 and id 37, the slot is 5; if slot 5 last served id 21,
        // its element is recycled and returned for 37.
        index = id % elements.length;
        if (elements[index] != null) {
          if (positions == null || positions[index] != id) {
            recycle(elements[index]);
          }
        } else {
          elements[index] = createElement();
        }
        if (positions != null) {
          positions[index] = id;
        }
      }
    }
    return elements[index];
  }
  
  public final void ensureCapacity(int minCapacity, int maxCapacity) {
    if (elements != null && minCapacity > elements.length) {
      // Rounds up to the next multiple of blockSize strictly above: with blockSize 16, 20 gives 32
      // and 32 gives 48.
      minCapacity = blockSize * (minCapacity / blockSize + 1);
      if (positions != null) {
        if (elements == null || elements.length < positions.length) {
          throw new IllegalStateException("positions.length > elements.length");
        }
        E[] newElements = newArray(minCapacity);
        int[] newPositions = new int[minCapacity];
        Arrays.fill(newPositions, -1);
        
        for (int i = 0; i < positions.length; i++) {
          int oldPosition = positions[i];
          if (oldPosition != -1) {
            final int newIndex = oldPosition % minCapacity;
            newElements[newIndex] = elements[i];
            newPositions[newIndex] = oldPosition;
          } else {
            E oldElement = elements[i];
            if (oldElement != null) {
              recycle(oldElement);
            }
          }
        }
        
        elements = newElements;
        positions = newPositions;
      } else if (elements != null) {
        E[] newElements = newArray(minCapacity);
        System.arraycopy(elements, 0, newElements, 0, elements.length);
        elements = newElements;
      }
    }
    
    if (elements == null) {
      int maxHinted = Math.max(minCapacity, capacityHint);
      // Direct mode when every id below maxCapacity fits in the larger of minCapacity and
      // capacityHint; otherwise modulo mode with at least blockSize slots.
      if (maxCapacity <= maxHinted) {
        elements = newArray(Math.max(maxCapacity, minCapacity));
        positions = null;
      } else {
        minCapacity = Math.max(minCapacity, blockSize);
        elements = newArray(minCapacity);
        positions = new int[minCapacity];
        Arrays.fill(positions, -1);
      }
    }
    
    count = maxCapacity;
  }
  
  
}
