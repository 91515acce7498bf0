/*
 * Request body holding the checklist items to add. The list may be null.
 */
package com.bravalia.qualetec.network.response.checklist

import com.bravalia.qualetec.network.model.checklist.CheckListItem

import java.util.ArrayList

class AddCheckListItemRequest(

        var items : ArrayList<CheckListItem>? = null

)
