/*
 * Sets up the app theme around a block of composable content. ThemeContent picks light or dark
 * colors and remembers the text selection colors, a nine-font family and the typography built from
 * that family. It then runs the system bars effect, records the language in Translations, and
 * provides colors, typography, selection colors, language and the dark flag to the content through
 * the locals declared here. Each remembered value is rebuilt only when its inputs change, and the
 * function registers a ComposeLambda so Compose can restart it on its own.
 */
package app.platform;

import graphics.ColorValue;

import theme.ThemeColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import app.locale2.Language;
import app.locale2.Translations;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

import java.util.Arrays;

import org.jetbrains.compose.resources.FontResource;

import res.FontFamilies;

import app.typography.ThemeEntries;
import app.typography.ThemeHolder;
import app.typography.TypographyFactory;

import app.ui.icons3.IconUtils;

import app.domain.ProvidedValues;

public abstract class ThemeSetup {
    /**
     * These are static composition locals, so a newly provided value recomposes everything under
     * the provider; each default comes from ProvidedValues with its own number.
     */
    public static final ProvidableCompositionLocal localLanguage=CompositionLocalKt.staticCompositionLocalOf(new ProvidedValues(19));

    public static final ProvidableCompositionLocal localColors=CompositionLocalKt.staticCompositionLocalOf(new ProvidedValues(20));

    public static final ProvidableCompositionLocal localTypography=CompositionLocalKt.staticCompositionLocalOf(new ProvidedValues(21));

    public static final ProvidableCompositionLocal localShapes=CompositionLocalKt.staticCompositionLocalOf(new ProvidedValues(22));

    public static final ProvidableCompositionLocal localDarkTheme=CompositionLocalKt.staticCompositionLocalOf(new ProvidedValues(23));

    public static final ProvidableCompositionLocal localInsets=CompositionLocalKt.staticCompositionLocalOf(new ProvidedValues(24));

    public static final ProvidableCompositionLocal tokenG=CompositionLocalKt.staticCompositionLocalOf(new ProvidedValues(25));


    /**
     * changed carries the caller's per-parameter bits: darkTheme's sit under 0xe, language's under
     * 0x70, and bit 1 forces execution.
     */
    public static final void ThemeContent(boolean darkTheme,Language language,Function2 content,Composer composer,int changed){
        Language language2=language;
        Function2 content2=content;
        int i;
        Composer composer2=composer;
        // Opens a restart group under a fixed key; both branches below reach endRestartGroup,
        // which closes it.
        composer2.startRestartGroup(408330593);
        // When the caller gave no certainty for darkTheme, the composer compares it with the last
        // value: a change adds 4 and no change adds 2. Language is handled the same way with 32
        // and 16, comparing its ordinal.
        if((changed&6)==0){
            int nested=0;
            if(composer2.changed(darkTheme)){
                nested=4;
            }else{
                nested=2;
            }
            i=changed|nested;

        }else{
            i=changed;
        }
        if((changed&0x30)==0){
            int nested=0;
            if(composer2.changed(language2.ordinal())){
                nested=32;
            }else{
                nested=16;
            }
            i=i|nested;
        }
                int c=i;
                // The first argument is false only when bits 0x93 equal 146, meaning both
                // parameters are unchanged and the caller set 0x80; bit 1 is passed as the force
                // flag. For example, changed=0x80 with no change gives 0x80|2|16=0x92 and skips,
                // while changed=0 gives 18 and runs.
                if(composer2.shouldExecute((c&0x93)!=146,(c & 1)))
                {
                    ThemeColors themeColors=darkTheme?ThemeColors.dark:ThemeColors.light;
                    // Selection colors use the handle color, plus the same color at 0.4 alpha.
                    // They are rebuilt on the first run, when rememberedValue returns the empty
                    // marker, or when the handle color changes.
                    long map=themeColors.handleColor();
                    boolean boolean1=composer2.changed(map);
                    Object any=composer2.rememberedValue();
                    Object empty=Composer.Companion.getEmpty();
                    Composer composer3=composer2;
                    if(boolean1||any==empty){

                        TextSelectionColors textSelectionColors=ThemeEntries.textSelectionColors(map,ColorValue.withAlpha(map,0.4f));
                        any=textSelectionColors;
                        composer3.updateRememberedValue(any);
                    }

                    TextSelectionColors textSelectionColors =((TextSelectionColors)  any);

                    ThemeHolder dEFAULT=TypographyFactory.defaultTypography;
                    FontResource fontAsset=(FontResource)FontFamilies.fontDefault.getValue();
                    // Each font is loaded through IconUtils.createAssetFont during composition;
                    // the default font gets no explicit weight.
                    Font fontHolder=IconUtils.createAssetFont(fontAsset,null,composer3,0,14);
                    FontResource fontAsset1=(FontResource)FontFamilies.fontThin.getValue();
                    // Besides the default font, the weights are 1, light, normal, medium, bold,
                    // 550, 720 and 850, and the family chooses among them by weight.
                    FontWeight fontWeightSpec5=new FontWeight(1);
                    Font fontHolder1=IconUtils.createAssetFont(fontAsset1,fontWeightSpec5,composer3,48,8);
                    Font fontHolder2=IconUtils.createAssetFont((FontResource)FontFamilies.fontLight.getValue(),FontWeight.Companion.getLight(),composer3,48,8);
                    Font fontHolder3=IconUtils.createAssetFont((FontResource)FontFamilies.fontRegular.getValue(),FontWeight.Companion.getNormal(),composer3,48,8);
                    Font fontHolder4=IconUtils.createAssetFont((FontResource)FontFamilies.fontMedium.getValue(),FontWeight.Companion.getMedium(),composer3,48,8);
                    Font fontHolder5=IconUtils.createAssetFont((FontResource)FontFamilies.fontBold.getValue(),FontWeight.Companion.getBold(),composer3,48,8);
                    FontWeight fontWeightSpec1=new FontWeight(550);
                    Font fontHolder6=IconUtils.createAssetFont((FontResource)FontFamilies.fontSemiBold.getValue(),fontWeightSpec1,composer3,48,8);
                    FontWeight fontWeightSpec0=new FontWeight(720);
                    Font fontHolder7=IconUtils.createAssetFont((FontResource)FontFamilies.fontExtraBold.getValue(),fontWeightSpec0,composer3,48,8);
                    FontWeight fontWeightSpec=new FontWeight(850);
                    Font fontHolder8=IconUtils.createAssetFont((FontResource)FontFamilies.fontBlack.getValue(),fontWeightSpec,composer3,48,8);
                    // Each font is compared with the previous run; the family is rebuilt if any of
                    // the nine differ or nothing has been remembered yet.
                    boolean boolean2=composer3.changed(fontHolder);
                    boolean boolean3=composer3.changed(fontHolder1);
                    boolean boolean4=composer3.changed(fontHolder2);
                    boolean boolean5=composer3.changed(fontHolder3);
                    boolean boolean6=composer3.changed(fontHolder4);
                    boolean boolean7=composer3.changed(fontHolder5);
                    boolean boolean8=composer3.changed(fontHolder6);
                    boolean boolean9=composer3.changed(fontHolder7);
                    boolean boolean10=composer3.changed(fontHolder8);
                    Object headerAction1=composer3.rememberedValue();
                    if(boolean2|boolean3|boolean4|boolean5|boolean6|boolean7|boolean8|boolean9|boolean10|headerAction1==empty){
                        Font[] fontEntryArr=new Font[9];

                        fontEntryArr[0]=fontHolder;
                        fontEntryArr[1]=fontHolder1;
                        fontEntryArr[2]=fontHolder2;
                        fontEntryArr[3]=fontHolder3;
                        fontEntryArr[4]=fontHolder4;
                        fontEntryArr[5]=fontHolder5;
                        fontEntryArr[6]=fontHolder6;
                        fontEntryArr[7]=fontHolder7;
                        fontEntryArr[8]=fontHolder8;
                        FontFamily list=FontFamilyKt.FontFamily(Arrays.asList(fontEntryArr));
                        headerAction1=list;
                        composer3.updateRememberedValue(headerAction1);
                    }
                    FontFamily fontMapping=(FontFamily)headerAction1;
                    boolean boolean12=composer3.changed(fontMapping);
                    Object headerAction2=composer3.rememberedValue();
                    // Typography is recreated only when the family object changes, so an unchanged
                    // family keeps the same typography instance.
                    if(boolean12||headerAction2==empty){
                        headerAction2=TypographyFactory.createTypography(fontMapping);
                        composer3.updateRememberedValue(headerAction2);
                    }
                        boolean c1=darkTheme;
                        int c2=c;
                        // Masking c with 0xe passes only darkTheme's bits as the effect's changed
                        // mask; for example, c=20 gives 4, which reports darkTheme as changed.
                        BasketRefresher.SystemBarsEffect((c2)&0xe,composer3,c1);

                        ThemeHolder dEFAULT2=(ThemeHolder)headerAction2;
                        // This is written on every run of the body, before the content composes,
                        // so reads during the content's composition see this language.
                        Translations.currentLanguage=language2;
                        // localShapes, localInsets and tokenG are not provided here, so content sees their
                        // defaults.
                        ProvidedValue[] progressArgsArr=new ProvidedValue[5];
                        // Five values are provided; content reads them through these locals or
                        // through LocalTextSelectionColors.
                        progressArgsArr[0]=localColors.provides(themeColors);
                        progressArgsArr[1]=localTypography.provides(dEFAULT2);
                        progressArgsArr[2]=TextSelectionColorsKt.getLocalTextSelectionColors().provides(textSelectionColors);
                        progressArgsArr[3]=(localLanguage).provides(language2);
                        progressArgsArr[4]=localDarkTheme.provides(darkTheme);

                        CompositionLocalKt.CompositionLocalProvider(progressArgsArr,content2,composer3,56);


                }else{
                    // When skipped, the group's previous output is kept and nothing above reruns,
                    // including the Translations write.
                    composer2.skipToGroupEnd();
                }

        // A non-null scope means Compose may restart this group alone; the registered lambda
        // replays the call with the original changed mask, not the computed one.
        ScopeUpdateScope scopeUpdate=composer2.endRestartGroup();
        if(scopeUpdate!=null){
            scopeUpdate.updateScope(new ComposeLambda(darkTheme,language,content,changed,0));
        }
    }
}
