/*
 * Recognises an image container from its leading bytes and hands all further work to a
 * single-sample extractor. The kind value picks the format: 1 builds a WebP delegate and sniffs
 * for a RIFF header whose form type is WEBP, and 0 builds an AVIF delegate and sniffs for an ftyp
 * box carrying the AVIF brand. sniff only peeks at the input through the shared four-byte buffer.
 * init, read and seek go straight to the delegate.
 */
package app.belmeria;

import app.network.ParsableByteArray;
import app.clock.PositionHolder;
import x8.DefaultExtractorInput;
import x8.Extractor;
import x8.ExtractorInput;
import x8.ExtractorOutput;
import x8.SingleSampleExtractor;

public final class ImageFormatSniffer implements Extractor
{
   public final int kind;
   /**
    * Four-byte scratch buffer shared by every sniff call; its contents are replaced before each
    * comparison.
    */
   public final ParsableByteArray buffer;
   /**
    * Built once in the constructor with the MIME type that matches kind; init, read and seek
    * forward to it.
    */
   public final SingleSampleExtractor delegate;

   public ImageFormatSniffer(int kind)
   {
      this.kind = kind;

      switch(kind)
      {
         case 1:
         {
            this.buffer = new ParsableByteArray(4);
            this.delegate = new SingleSampleExtractor(-1, -1, "image/webp");

            break;
         }

         default:
         {
            this.buffer = new ParsableByteArray(4);
            this.delegate = new SingleSampleExtractor(-1, -1, "image/avif");
         }
      }
   }

   private final void noopClose()
   {
   }

   private final void noopFlush()
   {
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder out)
   {
      // Both branches are identical, so every kind reads through the delegate in the same way.
      switch(kind)
      {
         case 0:
            return this.delegate.read(input, out);

         default:
            return this.delegate.read(input, out);
      }
   }

   @Override
   public final void seek(long offset, long now)
   {
      switch(kind)
      {
         case 0:
            this.delegate.seek(offset, now);

            return;

         default:
            this.delegate.seek(offset, now);

            return;
      }
   }

   @Override
   public final boolean sniff(ExtractorInput input)
   {
      switch(kind)
      {
         case 0:
         {
            // Expects an "ftyp" box at offset 4 followed by the AVIF brand
            DefaultExtractorInput bufferedInput = (DefaultExtractorInput) input;

            boolean isAvif = false;

            // Skips bytes 0 to 3, so the first comparison sees bytes 4 to 7, where the box type
            // sits; the second peek then continues at byte 8.
            bufferedInput.advancePeekPosition(4, false);

            ParsableByteArray byteReader = this.buffer;

            byteReader.reset(4);

            bufferedInput.peekFully(byteReader.getData(), 0, 4, false);

            // Both checks must match for true; on a first mismatch the second peek is never made
            // and false is returned.
            if(byteReader.readUnsignedInt() == 1718909296)
            {
               byteReader.reset(4);

               bufferedInput.peekFully(byteReader.getData(), 0, 4, false);

               if(byteReader.readUnsignedInt() == 1635150182)
               {
                  isAvif = true;
               }
            }

            return isAvif;
         }

         default:
         {
            // Expects a RIFF header whose form type is WEBP
            ParsableByteArray byteReader = this.buffer;

            byteReader.reset(4);

            byte[] data = byteReader.getData();

            // The cast means sniff accepts only a DefaultExtractorInput; any other ExtractorInput
            // fails here with ClassCastException.
            DefaultExtractorInput bufferedInput = (DefaultExtractorInput) input;

            boolean isWebP = false;

            bufferedInput.peekFully(data, 0, 4, false);

            if(byteReader.readUnsignedInt() == 1380533830L)
            {
               // Skips bytes 4 to 7 between the two checks, so a stream passes only when bytes 0
               // to 3 and bytes 8 to 11 both equal the expected constants.
               bufferedInput.advancePeekPosition(4, false);

               byteReader.reset(4);

               bufferedInput.peekFully(byteReader.getData(), 0, 4, false);

               if(byteReader.readUnsignedInt() == 1464156752L)
               {
                  isWebP = true;
               }
            }

            return isWebP;
         }
      }
   }

   @Override
   public final void init(ExtractorOutput output)
   {
      switch(kind)
      {
         case 0:
            this.delegate.init(output);

            return;

         default:
            this.delegate.init(output);
      }
   }

   @Override
   public final void release()
   {
      // Nothing is freed for any kind, and the delegate is not released from here.
      switch(kind)
      {
         case 0:
            return;

         default:
      }
   }
}
