/*
 * Returns a mutator that copies the state with amSocialCard replaced by socialCard.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

internal fun changeAmSocialCard(socialCard: String): FillingPersonalDataViewMutator =
    {
        it.copy(amSocialCard = socialCard)
    }
