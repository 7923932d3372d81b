/*
 * Works out where each thread comment is anchored in a document and, when asked, builds the
 * document's content pieces with those anchors marked. Cell anchors are checked against the set of
 * live cell ids. Text anchors are found by searching the draft text for the comment's quote, first
 * exactly and then with whitespace collapsed, and the match is cut down to the document's
 * selection ranges. Results are keyed by comment id in input order. With output requested, the
 * document blocks become pieces, a leading heading may be lifted out as a title, and every
 * selection is rewritten to carry range highlights and end markers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;

/**
 * A suspend block of arity 2: create copies the captured arguments onto a new continuation, and
 * invoke runs that copy at once.
 */
public final class AnchorResolver extends SuspendLambda implements Function2 {
  public final boolean $skipTitle;
  public final boolean $withOutput;
  public final List<ThreadComment> $items;
  public final TextDraft $layoutInfo;
  public final ArtifactSelection $document;
  public final Set<String> $cellIds;

  public AnchorResolver(List<ThreadComment> items, TextDraft layoutInfo, ArtifactSelection document, Set<String> cellIds, boolean withOutput, boolean skipTitle, Continuation continuation) {
    super(2, continuation);
    this.$items = items;
    this.$layoutInfo = layoutInfo;
    this.$document = document;
    this.$cellIds = cellIds;
    this.$withOutput = withOutput;
    this.$skipTitle = skipTitle;
  }

  @Override
  public final Continuation create(Continuation continuation, Object obj) {
    // The first argument is ignored, so every copy resolves the same captured items, draft,
    // document and cell ids.
    return new AnchorResolver(this.$items, this.$layoutInfo, this.$document, this.$cellIds, this.$withOutput, this.$skipTitle, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((AnchorResolver) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    List<ThreadComment> list = this.$items;
    // First pass: a missing anchor_kind becomes "text", while anchor_data and the status are kept
    // as they are, null included.
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
    for (ThreadComment threadComment : list) {
      int i = threadComment.commentId;
      JsonElement jsonElement = threadComment.json;
      String str = threadComment.status;
      String strG = jsonElement.get("anchor_kind").asString();
      String strG2 = jsonElement.get("anchor_data").asString();
      arrayList.add(new AnchorEntry(i, str, strG == null ? "text" : strG, strG2, threadComment.quote));
    }
    ArtifactSelection artifactSelection = this.$document;
    List listInvoke = artifactSelection.ranges;
    TextDraft textDraft = this.$layoutInfo;
    textDraft.getClass();
    String str2 = textDraft.text;
    // map sends a quote to the result index of the first comment it anchored, and map2 sends a
    // result index to its replied flag; both are keyed by positions in arrayList2.
    HashMap map = new HashMap();
    HashMap map2 = new HashMap();
    ArrayList arrayList2 = new ArrayList();
    Iterator it2 = arrayList.iterator();
    // Counts the unresolved comments so they are numbered 1, 2, 3 in input order, whether or not
    // they end up anchored.
    int i2 = 0;
    while (it2.hasNext()) {
      AnchorEntry anchorEntry = (AnchorEntry) it2.next();
      String str3 = anchorEntry.status;
      String str4 = anchorEntry.kind;
      String str5 = anchorEntry.quote;
      boolean zQ = Objects2.areEqual(str3, "resolved");
      String str6 = anchorEntry.data;
      if (str6 == null) {
        // A null anchor_data becomes empty so the length checks below need no null test.
        str6 = "";
      }
      List emptyList = au0.e;
      boolean anchored;
      // Only unresolved cell anchors with a cell id keep that id; every other outcome clears str6,
      // so cellId is null for text, region and resolved entries.
      if (!zQ && str4.equals("cell") && str6.length() > 0) {
        // a cell anchor only counts while that cell still exists
        if (!this.$cellIds.contains(str6)) {
          str6 = null;
          anchored = false;
        } else {
          anchored = true;
        }
      } else if (zQ || !str4.equals("region")) {
        // Resolved comments and empty quotes are never matched in the text.
        if (zQ || str5.length() <= 0) {
          str6 = null;
          anchored = false;
        } else {
          // When an earlier comment already anchored the same quote, this one counts as anchored
          // but keeps empty ranges and reuses that highlight, which stays replied only while every
          // comment sharing it has replied.
          Integer num = (Integer) map.get(str5);
          if (num == null) {
            TextIndex textIndex = textDraft.index;
            // Exact search from the start of the text gives a half-open span; for example quote
            // "ab" found at 5 gives start 5 and end 7.
            Integer iIndexOfFrom = ComposeStudioUi.indexOfFrom(0, str5, str2);
            IntRange intRangeIndices;
            findRange:
            {
              noRange:
              {
                int start;
                int end;
                if (iIndexOfFrom != null) {
                  start = iIndexOfFrom;
                  end = str5.length() + iIndexOfFrom;
                } else {
                  // fall back to a whitespace-insensitive match, mapped back through the index offsets
                  String str7 = (String) ComposeStudioUi.collapseWhitespace(str5).text;
                  if (str7.length() == 0) {
                    // A quote made only of whitespace collapses to nothing and cannot match.
                    break noRange;
                  }
                  Integer iIndexOfFrom2 = ComposeStudioUi.indexOfFrom(0, str7, (String) textIndex.text);
                  if (iIndexOfFrom2 == null) {
                    break noRange;
                  }
                  // offsets sends each collapsed position back to the original text, so a
                  // collapsed hit at 2 with length 3 gives start offsets[2] and end offsets[4] +
                  // 1.
                  int iBounce2 = iIndexOfFrom2;
                  int[] iArr = (int[]) textIndex.offsets;
                  start = iArr[iBounce2];
                  end = iArr[str7.length() + iBounce2 - 1] + 1;
                }
                // An empty or inverted span gives no range.
                if (start < end) {
                  Iterable intRangeU = RangesKt.until(start, end);
                  if (!(intRangeU instanceof Collection) || !((Collection) intRangeU).isEmpty()) {
                    // a match made only of whitespace does not count
                    Iterator it3 = intRangeU.iterator();
                    IntProgressionIterator progression;
                    do {
                      progression = (IntProgressionIterator) it3;
                      // The iterator ran out without finding a non-whitespace character, so the
                      // whole span is whitespace.
                      if (!progression.hasNext()) {
                        break noRange;
                      }
                    } while (CharsKt.isWhitespace(str2.charAt(progression.nextInt())));
                    // Clamped to the text; from here e is the first index and f the last one
                    // inclusive, which is why f + 1 is used as the exclusive end below.
                    intRangeIndices = RangesKt.until(Math.max(0, start), Math.min(end, str2.length()));
                    break findRange;
                  }
                }
              }
              intRangeIndices = null;
            }
            if (intRangeIndices != null) {
              ArrayList arrayList3 = new ArrayList();
              int i6 = intRangeIndices.getFirst();
              int i7 = intRangeIndices.getLast() + 1;
              // Cuts the match down to each document range; for example match [10,20) against a
              // range with e 15 and f 24 gives [15,20).
              Iterator it4 = listInvoke.iterator();
              ranges:
              while (it4.hasNext()) {
                IntRange range = (IntRange) it4.next();
                int i8 = range.getFirst();
                int i9 = range.getLast() + 1;
                if (i9 > i6) {
                  // Stops at the first range that starts at or after the match end, so the ranges
                  // must be sorted by start.
                  if (i8 >= i7) {
                    break;
                  }
                  int iMax = Math.max(i8, i6);
                  int iMin = Math.min(i9, i7);
                  if (iMin > iMax) {
                    Iterable intRangeU2 = RangesKt.until(iMax, iMin);
                    if (!(intRangeU2 instanceof Collection) || !((Collection) intRangeU2).isEmpty()) {
                      Iterator it6 = intRangeU2.iterator();
                      IntProgressionIterator progression;
                      do {
                        progression = (IntProgressionIterator) it6;
                        // An overlap made only of whitespace is dropped, and the loop goes on to
                        // the next range.
                        if (!progression.hasNext()) {
                          continue ranges;
                        }
                      } while (CharsKt.isWhitespace(str2.charAt(progression.nextInt())));
                      arrayList3.add(RangesKt.until(iMax, iMin));
                    }
                  }
                }
              }
              boolean empty = arrayList3.isEmpty();
              anchored = !empty;
              if (!empty) {
                // arrayList2.size() is the index this entry is about to get, because it is added
                // only after this branch.
                map.put(str5, Integer.valueOf(arrayList2.size()));
                map2.put(Integer.valueOf(arrayList2.size()), Boolean.valueOf(Objects2.areEqual(str3, "replied")));
              }
              emptyList = arrayList3;
            } else {
              anchored = false;
            }
            str6 = null;
          } else {
            if (!Objects2.areEqual(str3, "replied")) {
              map2.put(num, Boolean.FALSE);
            }
            anchored = true;
            str6 = null;
          }
        }
      } else {
        anchored = true;
        str6 = null;
      }
      Integer number = null;
      // Resolved comments stay unnumbered and do not advance the counter.
      if (!zQ) {
        i2++;
        number = i2;
      }
      arrayList2.add(new ResolvedAnchor(anchorEntry.commentId, zQ, anchored, number, emptyList, str6));
    }
    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
    Iterator it5 = arrayList2.iterator();
    int i11 = 0;
    while (it5.hasNext()) {
      ResolvedAnchor resolvedAnchor = (ResolvedAnchor) it5.next();
      int i12 = i11 + 1;
      // Guard on the running index before it is used as a key.
      if (i11 < 0) {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
        throw null;
      }
      int i13 = resolvedAnchor.commentId;
      boolean z2 = resolvedAnchor.resolved;
      boolean z3 = resolvedAnchor.anchored;
      Integer num2 = resolvedAnchor.number;
      List listInvoke2 = resolvedAnchor.ranges;
      // A position with no entry in map2 has its replied flag default to false.
      Boolean bool = (Boolean) map2.get(Integer.valueOf(i11));
      arrayList4.add(new AnchoredComment(i13, z2, z3, num2, listInvoke2, bool != null ? bool.booleanValue() : false, resolvedAnchor.cellId));
      i11 = i12;
    }
    // The capacity is never below 16. A repeated comment id overwrites the earlier entry but keeps
    // its first position.
    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
    for (Object obj2 : arrayList4) {
      linkedHashMap.put(new Integer(((AnchoredComment) obj2).commentId), obj2);
    }
    if (!this.$withOutput) {
      // Without output only the anchor map is returned, and the second value is null.
      return new Pair(linkedHashMap, null);
    }
    List<ThreadComment> list2 = this.$items;
    ArrayList arrayList5 = new ArrayList();
    for (ThreadComment threadComment2 : list2) {
      AnchoredComment anchoredComment = (AnchoredComment) linkedHashMap.get(new Integer(threadComment2.commentId));
      Highlight rangeMarker = null;
      // Only comments with at least one range get a highlight marker, and they keep input order.
      if (anchoredComment != null && !anchoredComment.ranges.isEmpty()) {
        rangeMarker = new Highlight(threadComment2.commentId, anchoredComment.ranges, anchoredComment.replied);
      }
      if (rangeMarker != null) {
        arrayList5.add(rangeMarker);
      }
    }
    List<ThreadComment> list4 = this.$items;
    ArrayList arrayList7 = new ArrayList();
    for (ThreadComment threadComment3 : list4) {
      AnchoredComment anchoredComment2 = (AnchoredComment) linkedHashMap.get(new Integer(threadComment3.commentId));
      EndMarker endMarker = null;
      if (anchoredComment2 != null) {
        Integer num3 = anchoredComment2.number;
        IntRange range3;
        Integer numRangeEnd;
        if (num3 != null && (range3 = (IntRange) ListUtils.lastOrNull(anchoredComment2.ranges)) != null) {
          // The marker sits at the exclusive end of the comment's last range, and only numbered
          // comments get one.
          numRangeEnd = range3.getLast() + 1;
        } else {
          numRangeEnd = null;
        }
        if (num3 != null && numRangeEnd != null) {
          endMarker = new EndMarker(threadComment3.commentId, num3.intValue(), numRangeEnd.intValue());
        }
      }
      if (endMarker != null) {
        arrayList7.add(endMarker);
      }
    }
    boolean z5 = this.$skipTitle;
    RichTextBuilder richTextBuilder = new RichTextBuilder(artifactSelection, z5);
    // Ids start at 0, so a lifted title always gets id 0 and the blocks are numbered after it.
    richTextBuilder.nextId = 0;
    ArrayList arrayList8 = new ArrayList();
    List<ContentBlock> list5 = artifactSelection.blocks;
    ContentBlock contentBlock = (ContentBlock) ListUtils.firstOrNull(list5);
    boolean z6;
    // a leading heading of level 3 or above becomes the document title
    if (!z5 && contentBlock instanceof HeadingBlock) {
      HeadingBlock headingBlock = (HeadingBlock) contentBlock;
      List list6 = headingBlock.inlines;
      // The heading is lifted only when it has level 3 or less and its joined text is not blank.
      if (headingBlock.level <= 3 && !StringUtils.isBlank(ListUtils.joinToString(list6, "", null, null, new JoinTransform(13), 30))) {
        InlineCollector titleTextBuilder = new InlineCollector();
        titleTextBuilder.appendAll(list6);
        titleTextBuilder.finish();
        StringBuilder sb = titleTextBuilder.builder;
        SelectionItem selectionItemB;
        if (sb.length() == 0) {
          selectionItemB = null;
        } else {
          int id = richTextBuilder.nextId++;
          selectionItemB = new SelectionItem(id, sb.toString(), ListUtils.toIntArray(titleTextBuilder.charMap), titleTextBuilder.styles, titleTextBuilder.links, null, 96);
        }
        if (selectionItemB != null) {
          arrayList8.add(new TextItem(BlockKind.TITLE, selectionItemB, 0, null, null, null, 60));
        }
        // The heading is dropped and z6 is set even when its built text came out empty and no
        // title piece was added.
        list5 = ListUtils.dropFirst(list5);
        z6 = true;
      } else {
        z6 = false;
      }
    } else {
      z6 = false;
    }
    Iterator<ContentBlock> it7 = list5.iterator();
    while (it7.hasNext()) {
      richTextBuilder.appendBlocks(it7.next(), 0, arrayList8);
    }
    // With no highlights and no end markers the pieces are returned without any rewrite.
    if (!arrayList5.isEmpty() || !arrayList7.isEmpty()) {
      ArrayList arrayList9 = new ArrayList();
      Iterator it8 = arrayList8.iterator();
      while (it8.hasNext()) {
        ListUtils.addAll(arrayList9, ((ContentPiece) it8.next()).selections());
      }
      HashMap map3 = new HashMap();
      Iterator it9 = arrayList7.iterator();
      while (it9.hasNext()) {
        EndMarker endMarker2 = (EndMarker) it9.next();
        // The last character the comment covers.
        int i16 = endMarker2.end - 1;
        // last selection that starts at or before the marker position
        Object next = null;
        // Walking back finds the last selection starting at or before that character, so the
        // selections must be in ascending start order.
        ListIterator listIterator = arrayList9.listIterator(arrayList9.size());
        while (listIterator.hasPrevious()) {
          Object objPrevious = listIterator.previous();
          IntRange range4 = (IntRange) ((SelectionItem) objPrevious).selectionRange.getValue();
          if (range4 != null && range4.getFirst() <= i16) {
            next = objPrevious;
            break;
          }
        }
        SelectionItem selectionItem = (SelectionItem) next;
        if (selectionItem != null) {
          int[] iArr2 = selectionItem.charMap;
          int i17 = -1;
          // Finds the last character whose offset maps at or before the marker, skipping negative
          // offsets; with offsets [40,41,42,-1,43] and target 42 the insert point is 3.
          for (int length = iArr2.length - 1; length >= 0; length--) {
            int i18 = iArr2[length];
            if (i18 >= 0 && i18 <= i16) {
              i17 = length + 1;
              break;
            }
          }
          // Markers whose position cannot be mapped are dropped; the rest are grouped by selection
          // id as pairs of position and marker.
          if (i17 >= 0) {
            Integer num4 = selectionItem.id;
            Object obj4 = map3.get(num4);
            if (obj4 == null) {
              obj4 = new ArrayList();
              map3.put(num4, obj4);
            }
            ((Collection) obj4).add(new Pair(Integer.valueOf(i17), endMarker2));
          }
        }
      }
      // Text pieces and every list item and row cell go through applyReplacements; other piece
      // kinds pass through unchanged.
      ArrayList arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList8, 10));
      Iterator it10 = arrayList8.iterator();
      while (it10.hasNext()) {
        ContentPiece contentPiece = (ContentPiece) it10.next();
        if (contentPiece instanceof TextItem) {
          TextItem textPiece = (TextItem) contentPiece;
          SelectionItem selectionItem2 = RichTextBuilder.withInsertsAndHighlights(richTextBuilder, arrayList5, map3, textPiece.selection);
          BlockKind sectionKind = textPiece.kind;
          int i19 = textPiece.indent;
          ContentPosition pieceStyle = textPiece.position;
          String str8 = textPiece.marker;
          String str9 = textPiece.markerWidth;
          sectionKind.getClass();
          pieceStyle.getClass();
          contentPiece = new TextItem(sectionKind, selectionItem2, i19, pieceStyle, str8, str9);
        } else if (contentPiece instanceof TableItem) {
          TableItem listPiece = (TableItem) contentPiece;
          Iterable iterable = listPiece.headers;
          ArrayList arrayList11 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
          Iterator it11 = iterable.iterator();
          while (it11.hasNext()) {
            arrayList11.add(RichTextBuilder.withInsertsAndHighlights(richTextBuilder, arrayList5, map3, (SelectionItem) it11.next()));
          }
          Iterable iterable2 = listPiece.rows;
          ArrayList arrayList12 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
          Iterator it12 = iterable2.iterator();
          while (it12.hasNext()) {
            Iterable iterable3 = (List) it12.next();
            ArrayList arrayList13 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            Iterator it13 = iterable3.iterator();
            while (it13.hasNext()) {
              arrayList13.add(RichTextBuilder.withInsertsAndHighlights(richTextBuilder, arrayList5, map3, (SelectionItem) it13.next()));
            }
            arrayList12.add(arrayList13);
          }
          int i20 = listPiece.indent;
          contentPiece = new TableItem(arrayList11, arrayList12, i20);
        }
        arrayList10.add(contentPiece);
      }
      arrayList8 = arrayList10;
    }
    // Returns the anchor map together with the pieces and whether a title was lifted out.
    return new Pair(linkedHashMap, new CommentLayout(arrayList8, z6));
  }
}
