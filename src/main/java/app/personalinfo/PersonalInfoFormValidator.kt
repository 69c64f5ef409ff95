package app.personalinfo

import androidx.lifecycle.MutableLiveData
import app.config.errorOrNull
import app.config.NameValidator
import app.config.PhoneNumberFormatValidator
import app.config.SurnameValidator
import validation.ValidationResult

/**
 * Bu sınıf, kullanıcının form bilgilerini (isim, soyisim, telefon) doğrular.
 * Odak değiştiğinde ilgili alanın hatasını günceller; validateAll ile
 * üç alanı birden kontrol ederek hataları tek seferde gösterir.
 **/
class PersonalInfoFormValidator(
    private val firstNameValidator: NameValidator,
    private val lastNameValidator: SurnameValidator,
    private val maskedPhoneValidator: PhoneNumberFormatValidator
) {

    // UI tarafından gözlemlenecek hata mesajları
    val firstNameError: MutableLiveData<String?> = MutableLiveData(null)
    val lastNameError: MutableLiveData<String?> = MutableLiveData(null)
    val phoneError: MutableLiveData<String?> = MutableLiveData(null)

    // Metin değişikliği dinleyicileri
    val firstNameListener: (String) -> Unit = { value ->
        firstNameValidator.value = value
        firstNameError.value = null
    }

    /**
     * Like the other listeners, each change stores the text in its validator and clears that
     * field's error. An error reappears only on a focus change or on validateAll.
     */
    val lastNameListener: (String) -> Unit = { value ->
        lastNameValidator.value = value
        lastNameError.value = null
    }

    val phoneListener: (String) -> Unit = { value ->
        maskedPhoneValidator.value = value
        phoneError.value = null
    }

    /**
     * Tüm alanları doğrular, hata mesajlarını günceller,
     * geçerliyse 'true' döndürür.
     **/
    fun validateAll(): Boolean {
        // All three validators run before any result is combined, so every field shows its error
        // at once instead of stopping at the first invalid one.
        val firstRes = firstNameValidator.validate()
        val lastRes = lastNameValidator.validate()
        val phoneRes = maskedPhoneValidator.validate()

        // Each field takes its result's message whether valid or not, replacing any earlier error.
        firstNameError.value = firstRes.message
        lastNameError.value = lastRes.message
        phoneError.value = phoneRes.message

        return firstRes is ValidationResult.Valid
                && lastRes is ValidationResult.Valid
                && phoneRes is ValidationResult.Valid
    }

    // Odak durumuna göre yalnızca tek alanın hatasını güncelleyen metodlar

    fun updateFirstNameValidity(hasFocus: Boolean) {
        // errorOrNull decides from the focus state whether an error is shown. A null result clears
        // the field's error.
        firstNameError.value = firstNameValidator.errorOrNull(hasFocus)
    }

    fun updateLastNameValidity(hasFocus: Boolean) {
        lastNameError.value = lastNameValidator.errorOrNull(hasFocus)
    }

    fun updatePhoneValidity(hasFocus: Boolean) {
        phoneError.value = maskedPhoneValidator.errorOrNull(hasFocus)
    }

}
