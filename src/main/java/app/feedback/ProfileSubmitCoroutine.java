/*
 * Computes a fresh FeedbackViewState from form values captured at construction, run as a
 * two-argument suspend lambda whose first argument is the current state. invoke calls create,
 * which copies every captured value into a new instance and stores the state in receiver, then
 * runs invokeSuspend with Unit. The body never suspends: it takes the names of the selected
 * category, subcategory and theme, lists the subcategory's theme names, derives loading from two
 * validation states, and decides whether submitting is allowed under separate rules for authorized
 * users and guests.
 */
package app.feedback;

import kotlin.jvm.functions.Function2;
import app.common.state.LoadState;
import app.input.FieldValidators;
import app.input.MaskType;
import app.model.Country;
import app.model.PickedFile;
import app.route.ui.StringUtils2;
import api.helpdesk.serializers.CategoryItem;
import api.helpdesk.serializers.SubcategoryItem;
import api.helpdesk.serializers.SubcategoryTheme;

import status.CachedVectorC;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ProfileSubmitCoroutine extends SuspendLambda implements Function2 {
  public final String firstName;
  public final Country country;
  public final String lastName;
  public final String email;
  public final CategoryItem addressDetails;
  public final SubcategoryItem contactInfo;
  public final SubcategoryTheme companyInfo;
  public final String postalCode;
  public final PickedFile phoneNumber;
  public final boolean consent;
  public final LoadState nameValidation;
  public final LoadState emailValidation;
  public final FeedbackViewModel repository;
  public final boolean isNewUser;


  /**
   * The FeedbackViewState given as the lambda's first argument; set by create and read first in
   * invokeSuspend.
   */
  public Object receiver;

  public ProfileSubmitCoroutine(String firstName, Country country, String lastName, String email, CategoryItem addressDetails, SubcategoryItem contactInfo, SubcategoryTheme companyInfo, String postalCode, PickedFile phoneNumber, boolean consent, LoadState nameValidation, LoadState emailValidation, FeedbackViewModel repository, boolean isNewUser, Continuation completion) {
    // Arity 2 matches invoke's two arguments: the state and the continuation.
    super(2, completion);
    this.firstName = firstName;
    this.country = country;
    this.lastName = lastName;
    this.email = email;
    this.addressDetails = addressDetails;
    this.contactInfo = contactInfo;
    this.companyInfo = companyInfo;
    this.postalCode = postalCode;
    this.phoneNumber = phoneNumber;
    this.consent = consent;
    this.nameValidation = nameValidation;
    this.emailValidation = emailValidation;
    this.repository = repository;
    this.isNewUser = isNewUser;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
   FeedbackViewModel repository1 = this.repository;
   boolean isNewUser1 = this.isNewUser;
    ProfileSubmitCoroutine coroutine = new ProfileSubmitCoroutine(
            this.firstName,
            this.country,
            this.lastName,
            this.email,
            this.addressDetails,
            this.contactInfo,
            this.companyInfo,
            this.postalCode,
            this.phoneNumber,
            this.consent,
            this.nameValidation,
            this.emailValidation,
            repository1,
            isNewUser1,
            completion
    );
    // The incoming state becomes the new instance's receiver, leaving this instance's own receiver
    // untouched.
    coroutine.receiver = value;
    return coroutine;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    // Each call builds a new coroutine through create and runs it at once with Unit as the resume
    // value.
    return ((ProfileSubmitCoroutine)this.create((FeedbackViewState)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    FeedbackViewState state = (FeedbackViewState)this.receiver;
    // Rethrows if the resume value is a failure; otherwise the rest runs straight through and
    // returns the new state.
    ResultKt.throwIfFailed(result);
    CategoryItem addressInfo = this.addressDetails;
    // Each unselected item (null) yields a null name in the new state.
    String addressDetailsName = addressInfo != null ? addressInfo.name : null;
    SubcategoryItem contactInfo = this.contactInfo;
    String contactDetailsName = contactInfo != null ? contactInfo.name : null;
    SubcategoryTheme companyInfo = this.companyInfo;
    String companyDetailsName = companyInfo != null ? companyInfo.name : null;
    List subcategoryThemes;
    List themeList;
    // Theme names come from the selected subcategory; with no subcategory or a null theme list the
    // result is the shared empty list.
    if (contactInfo != null && (subcategoryThemes = contactInfo.themes) != null) {
      Iterable themes = (Iterable)subcategoryThemes;
      int defaultCapacity = 10;
      // Capacity comes from CollectionUtils.sizeOrDefault with 10 as its default.
      ArrayList themeNames = new ArrayList(CollectionUtils.sizeOrDefault(themes, defaultCapacity));
      themeList = themeNames;

      for (Object theme : themes) {
        SubcategoryTheme subcategoryTheme = (SubcategoryTheme) theme;
        themeNames.add(subcategoryTheme.name);
      }
    } else {
      themeList = EmptyList.INSTANCE;
    }

    // Loading is shown while either the name or the email validation is loading.
    boolean isLoading = CachedVectorC.isLoading(this.nameValidation) || CachedVectorC.isLoading(this.emailValidation);
    boolean isButtonEnabled;
    // The button rule reads authorization from repository.authInfo, while the new state copies
    // isAuthorized from the incoming state.
    boolean isAuthorized = this.repository.authInfo.authorized;
    boolean consent = this.consent;
    String firstName = this.firstName;
    String lastName = this.lastName;
    String email = this.email;
    String postalCode = this.postalCode;
    // Signed-in users pick categories; guests fill in their contact details
    if (isAuthorized) {
      // Authorized path: enabled only when category, subcategory and theme are all selected with
      // non-blank names, the postal code is non-blank and consent is given; names and email are
      // not checked. For example, all three selected but consent false fails the innermost check
      // and leaves the button disabled.
      if (addressInfo == null) {
        isButtonEnabled = false;

      } else {
        String addressName = addressInfo.name;
        if (addressName != null && !StringUtils2.isBlank(addressName) && contactInfo != null) {
           String contactInfoName = contactInfo.name;

          if (contactInfoName != null && !StringUtils2.isBlank(contactInfoName) && companyInfo != null) {
            String companyInfoName = companyInfo.name;
            if (companyInfoName != null && !StringUtils2.isBlank(companyInfoName) && !StringUtils2.isBlank(postalCode) && consent) {
              isButtonEnabled = true;
            } else {
              isButtonEnabled = false;
            }
          } else {
            isButtonEnabled = false;
          }

        } else {
          isButtonEnabled = false;
        }
      }

    } else if (StringUtils2.isBlank(firstName) || StringUtils2.isBlank(lastName) || !FieldValidators.isValid(MaskType.EMAIL, email) || StringUtils2.isBlank(postalCode) || !consent) {
      // Guest path: disabled when either name is blank, the email fails the EMAIL mask check, the
      // postal code is blank or consent is missing; for example firstName "Ann" with a blank
      // lastName ends here.
      isButtonEnabled = false;
    } else {
      isButtonEnabled = true;
    }

      boolean isAuthorized1 = state.isAuthorized;

      String firstName1 = this.firstName;
      Country country = this.country;
      String lastName1 = this.lastName;
      String postalCode1 = this.postalCode;
      // Names, email, postal code, country and picked file pass through as given, whether or not
      // they enabled the button.
      return new FeedbackViewState(
              isAuthorized1,
              firstName1,
              country,
              lastName1,
              email,
              addressDetailsName,
              contactDetailsName,
              companyDetailsName,
              (List)themeList,
              postalCode1,
              this.phoneNumber,
              consent,
              isLoading,
              isButtonEnabled,
              this.isNewUser
      );
  }
}
