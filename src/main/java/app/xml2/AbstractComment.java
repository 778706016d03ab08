/*
 * Holds a list of XML events and a text built by joining them. parseComment splits an indent
 * string into plain text and XML comment events with a small character state machine, then hands
 * the list to setContent, which keeps items and text in step. getEncoding returns that joined
 * text. The constructor starts both fields from an empty list.
 */
package app.xml2;

import java.util.ArrayList;
import java.util.List;

import nl.adaptivity.xmlutil.EventType;

import xml.support.XmlEvent;
import xml.support.BasketState;
import xml.support.XmlWriter;

import kotlin.collections.EmptyList;
import app.collections.ListUtils;
import app.brirenia.RequestPipelineBlock;
import app.util2.AppUtils;

public abstract class AbstractComment implements XmlWriter {
   /**
    * Events last stored through setContent; text is always rebuilt from this same list.
    */
   public List items;
   public String text;

   public AbstractComment() {
      EmptyList emptyList = EmptyList.ItemOfficeResponseSerializer;
      this.items = ListUtils.toList((Iterable)emptyList);
      // Built with the same joining call that setContent uses, so a fresh instance already agrees
      // with its empty items list.
      this.text = ListUtils.joinToString$default((Iterable)emptyList, "", null, null, new RequestPipelineBlock(9), 30);
   }

   @Override
   public final String getEncoding() {
      return this.text;
   }

   /**
    * Replaces items and rebuilds text by joining each item with an empty separator through
    * RequestPipelineBlock(10); a null argument throws NullPointerException before either field
    * changes.
    */
   public final void setContent(List content) {
      content.getClass();
      this.items = content;
      this.text = ListUtils.joinToString$default((Iterable)content, "", null, null, new RequestPipelineBlock(10), 30);
   }

   /**
    * Example "a<!--b-->c": 'a' is pending; '<', '!', '-' move to state 3; the second '-' enters
    * state 4 and flushes "a"; 'b' accumulates; "--" reaches state 6; '>' emits COMMENT "b" and
    * returns to state 0; 'c' is flushed at the end.
    */
   public final void parseComment(String indent) {
      try {
         indent.getClass();
         List events = (List)(new ArrayList());
         StringBuilder pending = new StringBuilder();
         // 0: text, 1: after '<', 2: after "<!", 3: after "<!-", 4: inside a comment,
         // 5: after '-' inside a comment, 6: after "--" inside a comment
         int state = 0;

         for(int index = 0, length = indent.length(); index < length; ++index) {
            char ch = indent.charAt(index);
            switch (ch) {
               case '!':
                  if (state != 1) {
                     pending.append(ch);
                     continue;
                  }

                  // '!' only counts as part of "<!--" right after '<'; anywhere else it is kept as
                  // text.
                  ++state;
                  continue;
               case '-':
                  switch (state) {
                     case 2:
                     case 4:
                     case 5:
                        ++state;
                        continue;
                     case 3:
                        ++state;
                        // Entering a comment flushes the text gathered so far, so it becomes its
                        // own event ahead of the comment body.
                        AppUtils.flushIndentWhitespace(pending, events);
                        continue;
                     case 6:
                        // A third dash after "--" inside a comment is rejected.
                        throw new BasketState("-- is not allowed to occur inside xml comment text");
                     default:
                        pending.append(ch);
                        continue;
                  }
               case '<':
                  if (state != 0) {
                     pending.append(ch);
                     continue;
                  }

                  ++state;
                  continue;
               case '>':
                  switch (state) {
                     case 5:
                        // A single '-' followed by '>' inside a comment is ordinary comment text,
                        // so both characters are kept and parsing stays in the comment.
                        pending.append("->");
                        state = 4;
                        continue;
                     case 6:
                        events.add(new XmlEvent(null, EventType.COMMENT, pending.toString()));
                        pending.setLength(0);
                        state = 0;
                        continue;
                     default:
                        pending.append(ch);
                        continue;
                  }
               default:
                  switch (state) {
                     case 0:
                     case 4:
                        pending.append(ch);
                        continue;
                     case 1:
                     case 2:
                     case 3:
                        // Restores the consumed prefix of "<!--": state 1 appends "<", state 2
                        // "<!", state 3 "<!-", then the current char, and parsing returns to plain
                        // text.
                        pending.append("<!--", 0, state);
                        pending.append(ch);
                        state = 0;
                        continue;
                     case 5:
                        // A lone dash inside a comment followed by another char is put back as
                        // text.
                        pending.append('-');
                        pending.append(ch);
                        state = 4;
                        continue;
                     case 6:
                        throw new BasketState("-- is not allowed to occur inside xml comment text");
                     default:
                        continue;
                  }
            }
         }

         // Ending in any state above 0 throws, including a trailing "<" or "<!" outside a comment.
         if (state > 0) {
            throw new BasketState("Indent can not contain unclosed comment");
         } else {
            AppUtils.flushIndentWhitespace(pending, events);
            this.setContent(events);
         }
      } catch (Throwable undeclared) {
         // Rethrows the caught Throwable as is, so BasketState reaches the caller unwrapped.
         throw sneakyThrow(undeclared);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
