/*
 * Adds two items to a lazy list, a header and then a container card. The header is a ContentLambda
 * built from headerStart, headerEnd and headerText, and the card is a ContainerCardContent built
 * from the other seven fields. Each item is wrapped in a ComposableLambda with its own fixed key.
 */
package app.icons;

import kotlin.jvm.functions.Function1;

import app.lambda.ContentLambda;

import app.locale2.TextTranslations;

import app.ui3.LazyListScope;

import composition.ComposableLambda;

import graphics.Button;

import lang.Unit;

public final class SheetContentAction implements Function1 {
    public final Long headerStart;
    public final Long headerEnd;
    public final TextTranslations headerText;
    public final String title;
    public final Button image;
    public final TextTranslations infoText;
    public final String storageName;
    public final int containerCount;
    public final int containerTotal;
    public final String scheduledDateTime;

    public SheetContentAction(Long headerStart, Long headerEnd, TextTranslations headerText, String title, Button image,
            TextTranslations infoText, String storageName, int containerCount, int containerTotal,
            String scheduledDateTime) {
        this.headerStart = headerStart;
        this.headerEnd = headerEnd;
        this.headerText = headerText;
        this.title = title;
        this.image = image;
        this.infoText = infoText;
        this.storageName = storageName;
        this.containerCount = containerCount;
        this.containerTotal = containerTotal;
        this.scheduledDateTime = scheduledDateTime;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // The 21 is passed to ContentLambda as given, with the three header values.
        ContentLambda contentLambda = new ContentLambda(headerStart, headerEnd, headerText, 21);
        // The order of the two item calls puts the header above the card.
        LazyListScope.item(lazyListScope, null, new ComposableLambda(contentLambda, true, -1428225536), 3);
        // The card gets only the seven display values; the header fields go to the header item
        // alone.
        ContainerCardContent containerCardContent = new ContainerCardContent(title, image, infoText, storageName,
                containerCount, containerTotal, scheduledDateTime);
        LazyListScope.item(lazyListScope, null, new ComposableLambda(containerCardContent, true, -254597527), 3);
        return Unit.INSTANCE;
    }
}
