/*
 * Merges a list of text lines into one group. It computes the box that encloses all of them, sorts
 * the lines in place by id order or its inverse, then gathers their texts and flattens their
 * per-character boxes into one array in that order.
 */
package com.torrator.android.dyscan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Groups text lines and collects their combined bounds, texts and character boxes.
 */
public final class QuadGroup {

    public final ArrayList<TextLine> blocks;
    public final ArrayList<String> texts;
    public final BoundingBox bounds;
    public final boolean reversed;
    public final BoundingBox[] quads;

    public QuadGroup(ArrayList<TextLine> lines, Boolean reversed) {
        // blocks is the caller's own list, and the sort below reorders it; reversed is unboxed
        // here, so a null value throws.
        this.blocks = lines;
        this.reversed = reversed;
        this.texts = new ArrayList<>();

        // The starting values assume coordinates between 0 and 1; with no lines, the box stays
        // inverted, with min 1 and max 0.
        float minY = 1, maxX = 0, maxY = 0, minX = 1;
        for (TextLine line : lines) {
            BoundingBox quad = line.bounds;
            if (quad.left < minX) {
                minX = quad.left;
            }
            if (quad.right > maxX) {
                maxX = quad.right;
            }
            if (quad.top < minY) {
                minY = quad.top;
            }
            if (quad.bottom > maxY) {
                maxY = quad.bottom;
            }
        }

        this.bounds = new BoundingBox(minY, minX, maxY, maxX);

        // Order the lines with the comparator matching the orientation
        Collections.sort(lines, reversed ? TextLine.INVERTED_ID_SORTER : TextLine.ID_SORTER);

        int textLength = 0;
        for (TextLine line : lines) {
            this.texts.add(line.text);
            textLength += line.text.length();
        }

        // The array is sized from total text length, so each line needs exactly as many character
        // boxes as characters. More boxes overflow the array, and fewer leave trailing nulls.
        this.quads = new BoundingBox[textLength];

        int index = 0;
        Iterator<TextLine> iterator = lines.iterator();
        while (iterator.hasNext()) {
            for (BoundingBox quad : iterator.next().charBounds) {
                quads[index] = quad;
                index++;
            }
        }
    }
}
