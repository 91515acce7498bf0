/*
 * Dashboard data source built on BaseRepository; it holds the Kundali API service and declares no
 * members of its own.
 */
package com.bravalia.qualetec.kundali.ui.dashboard

import com.bravalia.qualetec.kundali.common.BaseRepository
import com.bravalia.qualetec.kundali.data.network.KundaliApiService

class DashboardRepository(private val apiService: KundaliApiService) : BaseRepository() {

}
