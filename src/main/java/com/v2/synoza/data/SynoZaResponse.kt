package com.v2.synoza.data

import com.obvevex.connection.responseclasses.BaseResponse
import app.sellerio.SynoZaUiState

/**
 * uiModel may be null; onSynoZaResponse then binds nothing.
 */
data class SynoZaResponse(
    val uiModel: SynoZaUiState?,
) : BaseResponse()
