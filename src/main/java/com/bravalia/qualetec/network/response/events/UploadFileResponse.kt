package com.bravalia.qualetec.network.response.events

import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse

/**
 * The upload endpoint's answer: one entry per file received.
 */
class UploadFileResponse(val files: List<FilesItem?>? = null) : BaseResponse()
