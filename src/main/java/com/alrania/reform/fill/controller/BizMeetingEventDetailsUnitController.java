package com.alrania.reform.fill.controller;

import com.alrania.base.controller.BaseController;
import com.alrania.reform.fill.manager.BizMeetingEventDetailsUnitManager;
import com.alrania.reform.fill.model.BizMeetingEventDetailsUnit;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 会议议定事项详情单位Controller
 * </p>
 */
@RestController
@RequestMapping("/fill/bizMeetingEventDetailsUnit/v1/")
public class BizMeetingEventDetailsUnitController extends BaseController<BizMeetingEventDetailsUnitManager, BizMeetingEventDetailsUnit> {

}
