package app.inn

import app.fentaria.toLegalForm
import api.types.CompanyType
import app.input.MaskType
import app.model.Country
import app.model3.LegalForm

/**
 * The INN's form (its MaskType: digits and length) in a country the program offers
 * (CountryHelper.getAvailableCountries: all but Georgia) for a legal form: in Russia a company's
 * INN has 10 digits, an entrepreneur's or a person's 12 (AppConst's RU_INN_COMPANY_LENGTH and
 * RU_INN_INDIVIDUAL_LENGTH, as the first registration's legal step reads an INN by its form); the
 * other countries have one form each. Georgia: none.
 */
object InnRules {
    fun forCountry(country: Country, legalForm: LegalForm): MaskType? = when (country) {
        Country.RUSSIA -> if (legalForm.toLegalForm() == CompanyType.ENTITY) MaskType.INN_NUMBER_RU_ORG else MaskType.INN_NUMBER_RU_PERSONAL
        Country.BELARUS -> MaskType.INN_NUMBER_BY
        Country.ARMENIA -> MaskType.INN_NUMBER_AM
        Country.KYRGYZSTAN -> MaskType.INN_NUMBER_KG
        Country.TAJIKISTAN -> MaskType.INN_NUMBER_TG
        Country.UZBEKISTAN -> MaskType.INN_NUMBER_UZ
        Country.AZERBAIJAN -> MaskType.INN_NUMBER_AZ
        Country.KAZAKHSTAN -> MaskType.INN_NUMBER_KZ
        Country.GEORGIA -> null
    }
}
